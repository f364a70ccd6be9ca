/*
 * Refreshes messages when link crawls and preview downloads finish. onAttach adds crawlListener to
 * the shared CrawlerLinkPreviewUI instance, and onDetach must remove it. trackMessageLinks maps
 * each download request id to its message. The download callbacks use that map to push the message
 * to the listener, while crawl results go through onMessageUpdate by session and guid.
 */
package us.zoom.zmsg.fragment.comm.business

import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.callback.CrawlerLinkPreviewUI
import us.zoom.zmsg.util.LinkPreviewCache
import us.zoom.zmsg.view.mm.MessageItem

open class LinkPreviewHandler(
    private val messengerInst: MessengerInstance
) : BaseMessageModule() {

    // request id -> message waiting for that download
    private val pendingMessages = HashMap<String, MessageItem>()

    private val crawlListener = object : CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener() {
        override fun OnDownloadFavicon(result: Int, req_id: String?) {
            onFaviconDownloaded(result, req_id)
        }

        override fun OnDownloadImage(result: Int, req_id: String?) {
            onImageDownloaded(result, req_id)
        }

        override fun OnLinkCrawlResult(resp: IMProtos.CrawlLinkResponse?) {
            resp ?: return
            val zoomMessenger = messengerInst.getZoomMessenger() ?: return
            // This lookup only confirms that the message exists. The guid is then passed as the
            // message id, and the item comes from the listener's cache or findMessage.
            zoomMessenger.getSessionById(resp.sessionId)?.getMessageByXMPPGuid(resp.msgGuid)
                ?: return
            onMessageUpdate(resp.sessionId, resp.msgGuid)
        }
    }

    override fun onAttach(fragment: Fragment, owner: MMViewOwner) {
        CrawlerLinkPreviewUI.getInstance().addListener(crawlListener)
    }

    override fun onDetach() {
        CrawlerLinkPreviewUI.getInstance().removeListener(crawlListener)
    }

    /**
     * Only result 0 triggers an update; a null or empty id, or an id never tracked, is ignored.
     */
    open fun onImageDownloaded(result: Int, reqId: String?) {
        if (result == 0 && !reqId.isNullOrEmpty()) {
            pendingMessages[reqId]?.let { listener?.onMessageUpdated(it, false) }
        }
    }

    open fun onFaviconDownloaded(result: Int, reqId: String?): Unit {
        if (result == 0 && !reqId.isNullOrEmpty()) {
            pendingMessages[reqId]?.let { listener?.onMessageUpdated(it, false) }
        }
    }

    fun trackMessageLinks(message: MessageItem) {
        // A null or empty list of request ids records nothing.
        LinkPreviewCache.collectPreviewDownloads(message, messengerInst)?.takeIf { it.isNotEmpty() }
            ?.forEach { requestId ->
                pendingMessages[requestId] = message
            }
    }
}
