/*
 * Draws a range of text in one fixed color that is picked at construction: the primary text color
 * for a valid contact, or the error color otherwise. Both draw and getSize treat null text, empty
 * text or a start past the end as nothing. Both also clamp the end to the text length, so the
 * drawn text and the measured width cover the same characters.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import com.belrozo.videobox.view.sip.sms.PBXMessageContact
import us.zoom.videomeetings.R

class PbxContactSpan(context: Context, val contact: PBXMessageContact, isValid: Boolean) : ReplacementSpan() {
    private val textColor = context.resources.getColor(if (isValid) R.color.text_text_primary else R.color.text_text_error, null)
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text.isNullOrEmpty() || start >= text.length) {
            return
        }
        val usedEnd = if (end > text.length) text.length else end
        paint.color = textColor
        // drawText gets a new subsequence, so its offsets run from 0 to the clamped length; for
        // example, start 3 and end 10 on 8 characters draws 5 characters.
        canvas.drawText(text.subSequence(start, usedEnd), 0, usedEnd - start, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (text.isNullOrEmpty() || start >= text.length) {
            return 0
        }
        val usedEnd = if (end > text.length) text.length else end
        // fm is never filled in, so only the width comes from this span.
        return paint.measureText(text, start, usedEnd).toInt()
    }
}
