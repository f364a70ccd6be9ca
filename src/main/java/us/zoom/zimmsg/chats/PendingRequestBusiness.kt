/*
 * Keeps messages keyed by the request id of their pending image or favicon download, in the map
 * the caller passes in, which is held by reference. A result of 0 removes the entry and passes its
 * message to onMessageUpdate, while any other result leaves the entry in place.
 */
package us.zoom.zimmsg.chats

import us.zoom.zmsg.fragment.comm.business.LinkPreviewHandler
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Refreshes the message waiting on a request once that request finishes successfully.
 */
class PendingRequestBusiness(
    reqIds: HashMap<String, MessageItem>,
    messengerInst: MessengerInstance
) : LinkPreviewHandler(messengerInst) {

    val reqIdMap: HashMap<String, MessageItem> = reqIds

    override fun onImageDownloaded(result: Int, reqId: String?) {
        if (result != 0 || reqId == null || reqId.length == 0) {
            return
        }
        // Removing before updating means a repeated callback for the same id finds nothing and
        // does no second update.
        val messageItemRemove = reqIdMap.remove(reqId)
        if (messageItemRemove != null) {
            onMessageUpdate(messageItemRemove)
        }
    }

    override fun onFaviconDownloaded(result: Int, reqId: String?) {
        if (result != 0 || reqId == null || reqId.length == 0) {
            return
        }
        val messageItemRemove = reqIdMap.remove(reqId)
        if (messageItemRemove != null) {
            onMessageUpdate(messageItemRemove)
        }
    }
}
