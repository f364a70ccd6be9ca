/*
 * Keeps the custom-emoji spans in a text view's Spannable in step with their downloads.
 * updateSpans replaces each EmojiSpan with an EmojiImageSpan cached under a key built from fileId
 * and position. It then drops cached spans that are no longer in the text and calls begin. begin
 * resumes or resets each span's lifecycle and gives a SpanEmojiTarget to each span left on
 * NoOpTarget. It submits a request for such a span only when no load is pending.
 */
package us.zoom.zmsg.util.customemoji

import android.text.Spannable
import com.belrozo.videobox.emoji.EmojiImageSpan
import com.belrozo.videobox.emoji.EmojiSpan
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.ActivityHolder
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiRequest
import us.zoom.zmsg.util.ZoomCustomEmojiHelper.CustomEmojiRequestQueue
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.ActivityHolderRequest
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils.NoOpTarget

/**
 * TextView加载自定义表情时,用此类管理界面更新
 *
 * 一个EmojiSpanController可以管理多个EmojiImageSpan,每个EmojiImageSpan只绑定一个SpanEmojiTarget
 */
class EmojiSpanController(
    private val jobManager: CustomEmojiRequestQueue,
    private val msgAppInstance: MessengerInstance,
    activityHolder: ActivityHolder,
    private val textViewTarget: CustomEmojiTextHelper
) : ActivityHolderRequest(activityHolder) {

    companion object {
        /**
         * updateSpans always passes SPAN_EXCLUSIVE_EXCLUSIVE (33), so keys differ only by fileId,
         * start and end.
         */
        private const val KEY_FORMAT: String = "fileId=%s start=%d end=%d flags=%d"
    }

    private val activityHolder3: ActivityHolder = activityHolder

    // 所有要显示的EmojiImageSpan,保存EmojiImageSpan
    private val spanModels: HashMap<EmojiImageSpan, SpanModel> = HashMap()

    // key是根据EmojiSpan的fileId和start,end,flags生成的,value是EmojiImageSpan
    private val spanKeys: HashMap<String, EmojiImageSpan> = HashMap()

    /**
     * 取消所有span的加载
     */
    override fun execute() {
        for (model in spanModels) {
            model.value.spanLifecycle.cancel()
        }
    }

    /**
     * 检查各span的加载状态,为等待中的span开始加载
     */
    override fun begin() {
        for (model in spanModels) {
            // A SpanEmojiTarget whose resume returns false is cancelled and reset to NoOpTarget so
            // the next pass rebuilds it. Other lifecycle types are kept.
            if (!model.value.spanLifecycle.resume() && model.value.spanLifecycle is SpanEmojiTarget) {
                model.value.spanLifecycle.cancel()
                model.value.spanLifecycle = NoOpTarget
            }
        }

        val pendingModels =
            spanModels.entries.filter { it.value.spanLifecycle == NoOpTarget }

        for (model in pendingModels) {
            val span = model.key
            val spanLifecycle = SpanEmojiTarget(span, textViewTarget)
            model.value.spanLifecycle = spanLifecycle
            // When the new target reports a pending load, only the start is announced and no
            // request is submitted.
            if (spanLifecycle.isLoadPending()) {
                textViewTarget.notifyLoadStarted(spanLifecycle)
                continue
            }

            // The refreshable source, which can later switch to web-file, is used only when
            // frameIndex is non-negative and both localPath and url are set. In every other case
            // the request goes straight to the web-file source.
            val request = if (span.frameIndex >= 0 &&
                !StringUtils.isEmptyOrNull(span.localPath) && !StringUtils.isEmptyOrNull(span.url)
            ) {
                CustomEmojiRequest(
                    CustomEmojiRefreshable(msgAppInstance, span), span.emojiKey, span.emojiText
                )
            } else {
                CustomEmojiRequest(
                    WebFileCustomEmojiSource(msgAppInstance, span.emojiKey),
                    span.emojiKey, span.emojiText
                )
            }
            request.listener.addListener(textViewTarget)

            jobManager.submit(request)
        }
    }


    fun updateSpans(text: Spannable?) {
        if (text == null) {
            return
        }

        var newModel: EmojiImageSpan?
        val spans = text.getSpans(0, text.length, EmojiSpan::class.java)
        spans?.run {
            for (span in spans) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                val spanKey = KEY_FORMAT.format(
                    span.fileId, start, end, flags
                )

                // The same fileId at the same range reuses the cached EmojiImageSpan, so its load
                // state survives repeated updates.
                newModel = spanKeys[spanKey]
                if (newModel == null) {
                    newModel = createSpan(span)
                    spanKeys[spanKey] = newModel!!
                    spanModels[newModel!!] = SpanModel(newModel!!)
                }

                text.removeSpan(span)
                text.setSpan(newModel, start, end, flags)
            }
        }

        val iterator = spanKeys.entries.iterator()
        while (iterator.hasNext()) {
            val oldSpan = iterator.next()
            // getSpanFlags returns 0 for a span that is not attached to this text. Such cached
            // spans are released, and their lifecycle is cleared.
            if (text.getSpanFlags(oldSpan.value) <= 0) {
                iterator.remove()
                val removeSpan = spanModels.remove(oldSpan.value)
                if (removeSpan != null) {
                    removeSpan.span.release()
                    removeSpan.spanLifecycle.clear()
                }
            }
        }

        begin()
    }

    private fun createSpan(tempSpan: EmojiSpan): EmojiImageSpan {
        var width = tempSpan.start
        var height = tempSpan.end
        // The EmojiSpan's start and end fields act as width and height here. If either is 0, both
        // become 1.25 times the text size, so 16 px text gives 20 by 20, and the values are
        // written back to the source span.
        if (width == 0 || height == 0) {
            //没有宽高,应该用默认的
            width = (textViewTarget.getTextSize() * 1.25F).toInt()
            height = (textViewTarget.getTextSize() * 1.25F).toInt()
            tempSpan.start = width
            tempSpan.end = height
        }

        val span = EmojiImageSpan(tempSpan.label, tempSpan.fileId)
        // typeId, thumbPath and imagePath become frameIndex, localPath and url, which begin checks
        // to choose the source.
        span.frameIndex = tempSpan.typeId
        span.localPath = tempSpan.thumbPath
        span.url = tempSpan.imagePath
        span.setSize(width, height)

        return span
    }

    fun getSpanModel(span: EmojiImageSpan): SpanModel? {
        return spanModels[span]
    }

    /**
     * 若fileId已有加载请求,把textViewTarget加入其监听
     */
    fun attachTarget(fileId: String): Boolean {
        val listener = jobManager.getListener(fileId, false)
        if (listener != null) {
            listener.addListener(textViewTarget)
            return true
        }

        return false
    }

    /**
     * 若fileId已有加载请求,把textViewTarget从其监听中移除
     */
    fun detachTarget(fileId: String): Boolean {
        val listener = jobManager.getListener(fileId, false)
        if (listener != null) {
            listener.removeListener(textViewTarget)
            return true
        }

        return false
    }


    /**
     * NoOpTarget marks a span with no live target; begin replaces it.
     */
    data class SpanModel(
        val span: EmojiImageSpan,
        var spanLifecycle: EmojiLoadController = NoOpTarget
    )

}
