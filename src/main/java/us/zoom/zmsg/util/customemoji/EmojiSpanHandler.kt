/*
 * Describes the host of emoji spans: it supplies a Context, redraws updated spans, receives
 * finished image paths, and keeps span targets registered per file id.
 */
package us.zoom.zmsg.util.customemoji

import android.content.Context
import com.belrozo.videobox.emoji.EmojiImageSpan

interface EmojiSpanHandler {
    val context: Context
    fun onSpanUpdated(span: EmojiImageSpan)
    fun onSpanReady(span: EmojiImageSpan, imagePath: String)
    fun registerTarget(fileId: String, target: CustomEmojiUtils.SpanTargetBase): Boolean
    fun unregisterTarget(fileId: String, target: CustomEmojiUtils.SpanTargetBase): Boolean
}
