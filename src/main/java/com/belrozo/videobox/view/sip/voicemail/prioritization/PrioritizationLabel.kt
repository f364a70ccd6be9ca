package com.belrozo.videobox.view.sip.voicemail.prioritization

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.R

/**
 * A voicemail topic drawn as a rounded label: the topic's name on a tinted background, with a gap after it. [id] is
 * the topic the label stands for; a selected label is drawn with the primary text colour as its background.
 */
class PrioritizationLabel(
    context: Context,
    val text: String,
    val id: String?,
    val selected: Boolean
) : ReplacementSpan() {
    private val density = context.resources.displayMetrics.density
    private val paddingH = 6 * density
    private val margin = 4 * density
    private val radius = 4 * density
    private val bgColor = ContextCompat.getColor(context, if (selected) R.color.zm_v2_txt_primary else R.color.zm_v2_light_bg_normal)
    private val textColor = ContextCompat.getColor(context, if (selected) R.color.zm_v2_light_bg_normal else R.color.zm_v2_txt_primary)

    /** The width the label takes in a line drawn with [paint]: its text, the padding on both sides and the gap after it. */
    fun getLabelWidth(paint: Paint): Int {
        return (paint.measureText(text) + paddingH * 2 + margin).toInt()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return getLabelWidth(paint)
    }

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
        val oldColor = paint.color
        val textWidth = paint.measureText(this.text)
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + textWidth + paddingH * 2, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(this.text, x + paddingH, y.toFloat(), paint)
        paint.color = oldColor
    }
}
