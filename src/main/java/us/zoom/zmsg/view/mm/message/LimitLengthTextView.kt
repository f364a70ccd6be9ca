/*
 * Shortens text that wraps past maxLines: on the first layout after the text is set, the last
 * allowed line is cut and "... " plus a colored span is appended. applyEllipsis builds a layout at
 * measuredWidth and trims the last visible line one character at a time until it fits next to the
 * ellipsis. It then shows the shortened text. While ellipsisApplied is true, getText returns the
 * full text saved in originalText. setText and setEllipsisText clear the flag, so the next
 * onLayout applies the ellipsis again.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

class LimitLengthTextView : ZMCommonTextView {

    companion object {
        private const val ELLIPSIS = "..."
    }

    /**
     * Full text as it was before shortening; getText returns it while ellipsisApplied is true.
     */
    private var originalText: CharSequence = ""
    private var ellipsisSpan: SpannableString
    private var ellipsisApplied = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The color span covers the whole string, and its inclusive flags extend it to text
        // inserted at either end.
        ellipsisSpan = SpannableString(context.getString(R.string.zm_btn_view_more)).also {
            it.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.zm_template_link)),
                0,
                it.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    private fun applyEllipsis() {
        val text = super.getText()
        originalText = text ?: ""
        if (text.isNullOrEmpty()) return

        val oldLayout = layout
        val newLayout: Layout = if (oldLayout is StaticLayout) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, measuredWidth)
                .setAlignment(oldLayout.alignment)
                .setBreakStrategy(breakStrategy)
                .setLineSpacing(oldLayout.spacingAdd, oldLayout.spacingMultiplier)
                .setIncludePad(true)
                .build()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DynamicLayout.Builder.obtain(text, paint, measuredWidth)
                .setAlignment(oldLayout.alignment)
                .setBreakStrategy(breakStrategy)
                .setLineSpacing(oldLayout.spacingAdd, oldLayout.spacingMultiplier)
                .setIncludePad(true)
                .build()
        } else {
            DynamicLayout(
                text,
                oldLayout.paint,
                oldLayout.width,
                oldLayout.alignment,
                oldLayout.spacingMultiplier,
                oldLayout.spacingAdd,
                true
            )
        }

        // Nothing is cut when maxLines is negative or the text already fits.
        if (maxLines < 0 || newLayout.lineCount <= maxLines) return
        // The line count exceeds maxLines here, so this is maxLines - 1; for example, maxLines 3
        // with 5 lines gives index 2.
        val lastLineIndex: Int = minOf(maxLines, newLayout.lineCount) - 1
        val lastLineStart = newLayout.getLineStart(lastLineIndex)
        val lastLineEnd = newLayout.getLineVisibleEnd(lastLineIndex)

        val ellipsisText = SpannableStringBuilder().apply { append(ELLIPSIS).append(" ") }.apply { append(ellipsisSpan) }
        val renderedText = SpannableStringBuilder(text.subSequence(lastLineStart, lastLineEnd))
        // If the ellipsis alone is wider than the view, the text is left as it is.
        val availableWidth = measuredWidth - paint.measureText(ellipsisText.toString())
        if (availableWidth < 0) return
        // Trim the last visible line until it fits beside the ellipsis
        var lastIndex = renderedText.length
        // For example, a 40-char line that is too wide loses one char per pass until it fits, or
        // until it is empty.
        while (paint.measureText(renderedText.toString()) > availableWidth && lastIndex > 0) {
            renderedText.delete(lastIndex - 1, lastIndex)
            lastIndex--
        }
        // Prefix is every line before the last, plus the part of the last line that was kept.
        ellipsisText.insert(0, text.subSequence(0, lastLineStart + lastIndex))
        // Calls the base setText directly, so the override does not clear ellipsisApplied.
        super.setText(ellipsisText, BufferType.SPANNABLE)
    }

    override fun getText(): CharSequence {
        return if (ellipsisApplied) {
            originalText
        } else {
            super.getText()
        }
    }

    /**
     * The flag is set before applyEllipsis, so the layout pass its setText causes does not shorten
     * the text again.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!ellipsisApplied) {
            ellipsisApplied = true
            applyEllipsis()
        }
    }

    /**
     * Restores the full text if it was shortened, then requests a layout so the new span is
     * applied.
     */
    fun setEllipsisText(style: SpannableString) {
        this.ellipsisSpan = style
        if (ellipsisApplied) super.setText(originalText)
        ellipsisApplied = false
        requestLayout()
    }

    /**
     * New text must be measured again, so the next onLayout shortens it if needed.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        ellipsisApplied = false
        super.setText(text, type)
    }
}
