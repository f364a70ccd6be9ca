package com.velmeria.myveeva.shared.ui.components

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.components.TextAlignment
import app.ui.components.computeTextAlignment
import kotlin.math.ceil

/**
 * A text view whose measured width follows the widest line of multi-line text.
 *
 * When the text has two or more lines, the measured width is reduced by the space
 * the layout reserves beyond the widest line. Right- and center-aligned text is
 * drawn with a horizontal translation so it keeps its position within that
 * narrower width. Mixed alignments and single-line text are drawn unchanged.
 */
class AccurateWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var drawTranslation: Int? = null

    /**
     * Wraps a drawing operation with translation.
     */
    private fun drawWithTranslation(
        canvas: Canvas,
        xTranslation: Int,
        drawingAction: (Canvas) -> Unit
    ) {
        // While set, getCompoundPaddingRight reports this value instead of the normal padding, so
        // it must hold only for the duration of the wrapped draw.
        drawTranslation = xTranslation

        canvas.save()
        canvas.translate(xTranslation.toFloat(), 0f)

        drawingAction(canvas)

        // Cleared before restore so later measure and layout passes see the real compound padding
        // again.
        drawTranslation = null
        canvas.restore()
    }

    /**
     * A layout with no lines yields 0f.
     */
    private fun measureMaxLineWidth(layout: Layout): Float =
        (0 until layout.lineCount)
            .map { lineIndex -> layout.getLineWidth(lineIndex) }
            .maxOrNull() ?: 0f


    /**
     * Reports the translation as padding while a translated draw is executing.
     * Otherwise, defaults to the parent-calculated compound padding.
     */
    override fun getCompoundPaddingRight(): Int = drawTranslation ?: super.getCompoundPaddingRight()


    override fun onDraw(canvas: Canvas) {
        val layout = layout
        val currentLayout = layout ?: return super.onDraw(canvas)
        if (currentLayout.lineCount < 2) {
            return super.onDraw(canvas)
        }

        val alignment = layout.computeTextAlignment()
        if (alignment == app.ui.components.TextAlignment.MIXED) {
            return super.onDraw(canvas)
        }

        val textGroupWidth = currentLayout.width
        // Rounded up so a fractional widest line is never narrower than its glyphs. For example,
        // 239.2 becomes 240.
        val textWidth = ceil(measureMaxLineWidth(currentLayout)).toInt()
        // Equal widths leave no reserved space to compensate for, so the text is drawn as is.
        if (textGroupWidth == textWidth) {
            return super.onDraw(canvas)
        }

        val widthDifference = textGroupWidth - textWidth

        when (alignment) {
            app.ui.components.TextAlignment.RIGHT -> {
                // Shifts the text left by the full difference. With a layout width of 300 and a
                // widest line of 240, the shift is -60.
                val rightTranslation = -1 * widthDifference
                drawWithTranslation(canvas, rightTranslation) {
                    super.onDraw(it)
                }
            }

            app.ui.components.TextAlignment.CENTER -> {
                // Integer division drops an odd pixel. A difference of 61 gives a shift of -30.
                val halfDifference = widthDifference / 2
                val centeredTranslation = -1 * halfDifference
                drawWithTranslation(canvas, centeredTranslation) {
                    super.onDraw(it)
                }
            }

            else -> super.onDraw(canvas)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layout = layout ?: return
        if (layout.lineCount < 2) {
            return
        }

        val textWidth = ceil(measureMaxLineWidth(layout)).toInt()
        val layoutWidth = layout.width
        // With a layout width of 300 and text width of 240, 60 is removed from the measured width.
        // This is paired with the draw translation in onDraw.
        val overmeasuredWith = layoutWidth - textWidth
        val strippedWidth = measuredWidth - overmeasuredWith
        setMeasuredDimension(strippedWidth, measuredHeight)
    }


}
