/*
 * Sends every download call for one emoji span to a swappable delegate. The delegate starts as a
 * message-based source built from the span, and switchToFallback replaces it with a web-file
 * source. After the switch, download, getFile, releaseFile and the other calls reach the new
 * source, and the old delegate is dropped.
 */
package us.zoom.zmsg.util.customemoji

import com.belrozo.videobox.emoji.EmojiImageSpan
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.jnibean.ZoomFile
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiDownloader

class CustomEmojiRefreshable(
    private val msgAppInstance: MessengerInstance,
    private val span: EmojiImageSpan
) : CustomEmojiDownloader {

    private var delegate: CustomEmojiDownloader = MessageCustomEmojiSource(
        msgAppInstance,
        span
    )

    override fun download(): ZMsgProtos.RequestIdResponse? {
        return delegate.download()
    }

    override fun mapStatus(fileId: String, code: Int): Int {
        return delegate.mapStatus(fileId, code)
    }

    override fun releaseFile(zoomFile: ZoomFile?) {
        delegate.releaseFile(zoomFile)
    }

    override fun getFile(): ZoomFile? {
        return delegate.getFile()
    }

    override fun isMessageBased(): Boolean {
        return delegate.isMessageBased()
    }

    /**
     * Only the span's emojiKey is passed on, so the web-file source gets no other span data.
     */
    fun switchToFallback() {
        delegate = WebFileCustomEmojiSource(
            msgAppInstance,
            span.emojiKey
        )
    }
}
