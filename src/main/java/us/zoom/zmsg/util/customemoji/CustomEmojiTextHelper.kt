/*
 * Binds custom emoji spans in a TextView to file downloads and image loading. The first setRequest
 * call installs a text watcher, and after each edit it passes the text to the controller's
 * updateSpans. pendingTargets groups span targets by file id: register and unregister add and
 * remove them, and onResult and onError drain them. When a span's local path is ready, Glide loads
 * the image into a GlideEmojiTarget stored on the span model. onSpanUpdated then either re-sets
 * the span so the view redraws it, or releases a span that is no longer in the text.
 */
package us.zoom.zmsg.util.customemoji

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.belrozo.videobox.emoji.EmojiImageSpan
import com.belrozo.videobox.emoji.EmojiSpan

import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.NullTarget
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.SpanTargetBase

class CustomEmojiTextHelper(private val textView: TextView) : ViewEmojiTarget(textView), EmojiSpanHandler {

    private var textWatcher: EditTextWatcher? = null
    /**
     * Maps a file id to the span targets waiting for that file. Using a set makes a duplicate
     * registration a no-op, and an entry is dropped once its last target unregisters or the
     * download finishes or fails.
     */
    private val pendingTargets = hashMapOf<String, HashSet<SpanTargetBase>>()

    override fun setRequest(request: CustomEmojiTask?) {
        super.setRequest(request)
        // The watcher is attached only once per helper; later calls only hand the new request to
        // the base class.
        if (textWatcher != null) {
            return
        }
        textWatcher = EditTextWatcher().apply {
            textView.addTextChangedListener(this)
        }
        val text = textView.text
        if (text is Spannable) {
            if (request is EmojiSpanController) {
                request.updateSpans(text)
            }
        } else if (text is Spanned) {
            val spans = text.getSpans(0, text.length, EmojiSpan::class.java)
            if (spans?.isNotEmpty() == true) {
                // convert a spanned string to spannable
                textView.text = SpannableStringBuilder(text)
            } else {
                request?.execute()
            }
        } else {
            request?.execute()
        }
    }

    /**
     * Reports the start both to this view's base handling and to the target itself, keyed by the
     * span's emojiKey.
     */
    fun notifyLoadStarted(target: SpanTargetBase) {
        super.onLoadStarted(target.span.emojiKey)
        target.onLoadStarted(target.span.emojiKey)
    }

    override fun onSpanUpdated(span: EmojiImageSpan) {
        val spannableText = textView.text as? Spannable ?: return
        val spanFlags = spannableText.getSpanFlags(span)
        // getSpanFlags gives 0 for a span that is not attached, so a positive value means the span
        // is still in the text.
        if (spanFlags > 0) {
            // The span is still attached to the text: set it again so it gets redrawn.
            val spanStart = spannableText.getSpanStart(span)
            val spanEnd = spannableText.getSpanEnd(span)
            spannableText.removeSpan(span)
            spannableText.setSpan(span, spanStart, spanEnd, spanFlags)
        } else {
            // The span is no longer attached to the text: release it and clear its load target.
            span.release()
            requestTarget
                ?.getSpanModel(span)
                ?.spanLifecycle
                ?.clear()
        }
    }

    override fun onSpanReady(span: EmojiImageSpan, path: String) {
        val target = GlideEmojiTarget(span, this)
        requestTarget
            ?.getSpanModel(span)
            ?.spanLifecycle = target

        val activity = UiUtils.getFragmentActivity(textView)
        // A null activity also fails this check, because null is not false. In that case the
        // target is still stored on the span model but no load starts.
        if (activity?.isDestroyed != false || activity.isFinishing) {
            return
        }
        // The placeholder shows while loading and the error drawable on failure. GIF animation is
        // left enabled.
        Glide.with(activity)
            .load(path)
            .placeholder(R.drawable.ic_im_custom_emoji_v2_loading)
            .error(R.drawable.ic_im_custom_emoji_download_failed)
            .fitCenter()
            .set(GifOptions.DISABLE_ANIMATION, false)
            .into(target)
    }

    override fun registerTarget(fileId: String, target: SpanTargetBase): Boolean {
        pendingTargets.getOrPut(fileId) {
            hashSetOf()
        }.add(target)
        // Returns false when the current request is not an EmojiSpanController.
        return requestTarget?.attachTarget(fileId) == true
    }

    override fun unregisterTarget(fileId: String, target: SpanTargetBase): Boolean {
        val targets = pendingTargets.get(fileId)
        targets?.remove(target)
        // The controller is detached only when the last target for this file id goes away. The
        // method reports true in every case.
        if (targets?.isEmpty() == true) {
            pendingTargets.remove(fileId)
            requestTarget?.detachTarget(fileId)
        }
        return true
    }

    override val requestTarget: EmojiSpanController?
        get() = (super.requestTarget as? EmojiSpanController)

    override val context: Context
        get() = textView.context

    fun getTextSize(): Float {
        return textView.textSize
    }

    override fun onError(fileId: String, code: Int) {
        // Removing the entry first means later callbacks for the same id reach nothing. Each
        // failed span model gets NullTarget.
        pendingTargets.remove(fileId)?.forEach {
            it.onError(fileId, code)
            requestTarget
                ?.getSpanModel(it.span)
                ?.spanLifecycle = NullTarget
        }
    }

    override fun onLoadStarted(fileId: String) {
        super.onLoadStarted(fileId)
        // Uses get rather than remove because the download is still running and its targets must
        // stay registered.
        pendingTargets.get(fileId)?.forEach {
            it.onLoadStarted(fileId)
        }
    }

    override fun onResult(fileId: String, localPath: String) {
        pendingTargets.remove(fileId)?.forEach {
            it.onResult(fileId, localPath)
        }
    }

    inner class EditTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            requestTarget?.updateSpans(s)
        }
    }
}
