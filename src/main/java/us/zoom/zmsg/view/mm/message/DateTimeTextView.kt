/*
 * Shows a date and time as "date, time", and moves the time onto its own line when that text does
 * not fit on one line. setDateTime stores both parts, sets the combined text and clears the
 * measured flag. The next onMeasure then runs fitDateTimeLayout once. That method lays the text
 * out again at the current layout's width and swaps in "date\ntime" if the first line ends before
 * the text does.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.util.AttributeSet
import us.zoom.uicommon.widget.view.ZMCommonTextView

class DateTimeTextView : ZMCommonTextView {

    companion object {
        /**
         * Builds a separate layout with the given layout's paint, width, alignment and spacing, so
         * wrapping can be checked without changing the view's own layout.
         */
        private fun buildDynamicLayout(base: CharSequence, layout: Layout): Layout {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DynamicLayout.Builder.obtain(base, layout.paint, layout.width)
                    .setAlignment(layout.alignment)
                    .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
                    .setIncludePad(true)
                    .build()
            } else {
                DynamicLayout(
                    layout.text,
                    layout.paint,
                    layout.width,
                    layout.alignment,
                    layout.spacingMultiplier,
                    layout.spacingAdd,
                    true
                )
            }
        }
    }

    /**
     * Set on the first onMeasure after setDateTime, so the measure pass caused by the setText in
     * fitDateTimeLayout does not fit the text again.
     */
    private var measured = false
    /**
     * Parts from the last setDateTime call; when either is empty, fitting is skipped.
     */
    private var dateText: CharSequence = ""
    private var timeText: CharSequence = ""
    private var fallbackText: CharSequence = ""

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun fitDateTimeLayout() {
        val text = text
        if (text.isNullOrEmpty()) return
        if (dateText.isEmpty() || timeText.isEmpty()) return
        // If the text was replaced through setText since setDateTime, both parts are cleared and
        // the text is left as it is.
        if (!text.startsWith(dateText) || !text.endsWith(timeText)) {
            dateText = ""
            timeText = ""
            return
        }

        // Put the time on its own line when "date, time" does not fit on the first line
        val measuredLayout = buildDynamicLayout(text, layout)
        if (measuredLayout.getLineVisibleEnd(0) < text.length) {
            setText("$dateText\n$timeText")
        }
    }

    fun setDateTime(date: CharSequence, time: CharSequence) {
        measured = false
        dateText = date
        timeText = time
        setText("$date, $time")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent measure runs first so that layout reflects the width being measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!measured) {
            measured = true
            fitDateTimeLayout()
        }
    }
}
