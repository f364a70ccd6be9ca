package com.belrozo.videobox.view.mm

import com.belrozo.videobox.model.ZmFolder
import us.zoom.zmsg.model.MMZoomFile

/**
 * One row of a session's file list: a folder or a file (of the session sessionId), by its id.
 */
data class FileListItem(
    val id: String?,
    val isFolder: Boolean,
    val file: MMZoomFile? = null,
    val sessionId: String? = null,
    val folder: ZmFolder? = null
) {
    /** The folder's or the file's name; empty without one. */
    val name: String
        get() = (if (isFolder) folder?.name else file?.fileName).orEmpty()
}
