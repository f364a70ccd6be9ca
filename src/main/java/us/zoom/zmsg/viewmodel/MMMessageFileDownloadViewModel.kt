package us.zoom.zmsg.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.zmsg.repository.MessageFileRepository
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Download requests for the files of a message: each request posts the message with the indexes of
 * its files to fetch, which the screen then downloads or opens one by one.
 */
class MMMessageFileDownloadViewModel(private val repository: MessageFileRepository) : ViewModel() {

    private val _downloadResult = MutableLiveData<List<Pair<MessageItem, Long>>>()

    val downloadResult: LiveData<List<Pair<MessageItem, Long>>> = _downloadResult

    /** Asks for all files of the message; nothing is posted when the message's file is restricted. */
    fun downloadFile(messageItem: MessageItem) {
        if (repository.isRestricted(messageItem.fileKey, messageItem.sessionId)) {
            return
        }
        val files = messageItem.allFiles.ifEmpty { messageItem.files }
        _downloadResult.value = files.filterNotNull().map { Pair(messageItem, it.fileIndex) }
    }
}
