package com.belrozo.videobox.view.mm

/**
 * The row models of the file lists.
 */
object FileListModels {
    object MeetingTab {
        /**
         * A row of the session files list by type: 0 a title (text), 1 a folder or file
         * (fileListItem), 2 the loading row (isLoading), 3 the storage tip of the session (text).
         */
        data class Item(
            val type: Int,
            val text: String? = null,
            val fileListItem: FileListItem? = null,
            val isLoading: Boolean = false
        )
    }
}
