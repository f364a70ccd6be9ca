package us.zoom.zimmsg.chats

import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Link preview downloads of the bookmark list: besides the requests the handler tracks itself, a
 * finished download of a request the list's adapter waits on (request id to message) redraws that
 * message.
 */
class BookmarkPreviewDownloader(
    private val previewItems: Map<String, MessageItem>,
    messengerInst: MessengerInstance
) : LinkPreviewHandler(messengerInst) {

    override fun onImageDownloaded(result: Int, reqId: String?) {
        super.onImageDownloaded(result, reqId)
        updatePreviewItem(result, reqId)
    }

    override fun onFaviconDownloaded(result: Int, reqId: String?) {
        super.onFaviconDownloaded(result, reqId)
        updatePreviewItem(result, reqId)
    }

    private fun updatePreviewItem(result: Int, reqId: String?) {
        if (result == 0 && !reqId.isNullOrEmpty()) {
            previewItems[reqId]?.let { listener?.onMessageUpdated(it, false) }
        }
    }
}
