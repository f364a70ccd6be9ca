/*
 * Connects one EmojiImageSpan to an EmojiSpanHandler, using the span's emojiKey as the
 * registration key. resume and isLoadPending register the target with the handler and return its
 * Boolean; cancel and clear unregister it. Start and error states swap in a placeholder drawable
 * and ask the handler to redraw; a finished path is passed straight to onSpanReady.
 */
package us.zoom.zmsg.util.customemoji

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.belrozo.videobox.emoji.EmojiImageSpan
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class SpanEmojiTarget(
    span: EmojiImageSpan,
    private val spanHandler: EmojiSpanHandler,
) : CustomEmojiUtils.SpanTargetBase(span), EmojiLoadController {
    override fun resume(): Boolean = spanHandler.registerTarget(span.emojiKey, this)

    override fun cancel() {
        spanHandler.unregisterTarget(span.emojiKey, this)
    }

    override fun clear() {
        spanHandler.unregisterTarget(span.emojiKey, this)
    }

    override fun onLoadStarted(fileId: String) {
        val placeHolder = ContextCompat.getDrawable(
            spanHandler.context,
            us.zoom.videomeetings.R.drawable.ic_im_custom_emoji_v2_loading
        ) ?: return
        span.setDrawable(placeHolder, null)
        spanHandler.onSpanUpdated(span)
    }

    override fun onError(fileId: String, code: Int) {
        // As in ImageViewEmojiTarget, code 3 picks the deleted drawable and any other code the
        // failed one.
        val deleted = code == 3
        val placeHolder = ContextCompat.getDrawable(
            spanHandler.context,
            if (deleted) R.drawable.ic_im_custom_emoji_deleted
            else R.drawable.ic_im_custom_emoji_download_failed
        ) ?: return
        span.setDrawable(placeHolder, null)
        spanHandler.onSpanUpdated(span)
    }

    override fun onResult(fileId: String, path: String) {
        spanHandler.onSpanReady(span, path)
    }

    fun isLoadPending(): Boolean = spanHandler.registerTarget(span.emojiKey, this)
}
