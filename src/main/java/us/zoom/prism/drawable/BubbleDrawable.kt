/*
 * Draws a speech-bubble badge with a single line of centered text: a pill-shaped rounded
 * rectangle, plus a square rotated 45 degrees that pokes out below it as a pointer. Everything is
 * laid out upward from the bottom edge of the bounds. Text width is measured lazily and cached
 * until the text or text size changes. The arrow geometry lives in ArrowLayout and is recomputed
 * only after textSize or padding marks it dirty. draw and getIntrinsicHeight call updateLayout
 * first, so they never read stale geometry.
 */
package us.zoom.prism.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import us.zoom.prism.utils.DisplayUtils
import us.zoom.videomeetings.R
import kotlin.math.pow
import kotlin.math.sqrt

public class BubbleDrawable(
    public val context: Context
) : AnchoredDrawable() {

    private var text: CharSequence? = null

    private var textHeight: Int = 0

    @Px
    private var padding = 0

    private val fillPaint: Paint
    private val textPaint: TextPaint

    /**
     * A value of -1 means the width is not yet measured; textWidth fills it on first read.
     */
    private var cachedTextWidth: Int = -1

    private val arrowLayout = ArrowLayout()

    public var textSize: Float
        get() = textPaint.textSize
        set(size) {
            if (size == textSize) {
                return
            }
            // A new size changes both text width and textHeight, and the arrow size depends on
            // textHeight.
            cachedTextWidth = -1
            arrowLayout.dirty = true
            textPaint.textSize = size
            val metrics = textPaint.fontMetrics
            // fontMetrics top is negative, so bottom - top is the full line height, rounded half
            // up.
            textHeight = (metrics.bottom - metrics.top + 0.5f).toInt()
        }

    init {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
        }
        // Runs inside init because this setter is what computes textHeight, which the layout
        // needs.
        textSize = DisplayUtils.pxToDp(context, 12).toFloat()
        padding = context.resources.getDimensionPixelSize(
            R.dimen.padding_xs
        )
        setFillColor(context.getColor(R.color.fill_fill_primary))
        setTextColor(context.getColor(R.color.fill_fill_subtler_neutral))
    }

    public fun setFillColor(@ColorInt color: Int) {
        fillPaint.color = color
    }

    public var textAlpha: Int
        get() = textPaint.alpha
        set(@IntRange(from = 0, to = 255) alpha) {
            textPaint.alpha = alpha
        }

    /**
     * Text changes do not mark the arrow dirty, because arrow size depends only on padding and
     * textHeight.
     */
    public fun setText(text: CharSequence) {
        if (this.text == text) {
            return
        }
        this.text = text
        cachedTextWidth = -1
        updateBounds()
        invalidateSelf()
    }

    /**
     * Null text measures as 0 width.
     */
    private fun measureText(charSequence: CharSequence?): Int =
        if (charSequence != null) {
            ((textPaint.measureText(charSequence, 0, charSequence.length) + 0.5f).toInt())
        } else {
            0
        }

    public fun setPadding(padding: Int) {
        if (this.padding == padding) {
            return
        }
        this.padding = padding
        arrowLayout.dirty = true
    }

    public fun getPadding(): Int = padding

    private val textWidth: Int
        get() {
            var width = cachedTextWidth
            if (width != -1) {
                return width
            }
            width = measureText(text)
            cachedTextWidth = width
            return cachedTextWidth
        }

    override fun draw(canvas: Canvas) {
        arrowLayout.updateLayout()

        val boundsWidth = bounds.width()
        val arrowWidth = arrowLayout.arrowWidth
        val arrowRadius = arrowLayout.arrowRadius

        with(canvas) {
            val arrowSaveCount = save()
            try {
                translate(0f, arrowLayout.arrowTop)
                // Rotates about the square's own centre, which sits arrowRadius above the bottom,
                // so the square becomes a diamond.
                rotate(-45f, bounds.left + boundsWidth / 2f, bounds.bottom - arrowRadius)
                drawRect(
                    bounds.left + boundsWidth / 2f - arrowRadius,
                    bounds.bottom - arrowWidth,
                    bounds.left + boundsWidth / 2f + arrowRadius,
                    bounds.bottom.toFloat(),
                    fillPaint
                )
            } finally {
                // Restoring in finally keeps the arrow's translate and rotate from affecting the
                // rectangle and text.
                restoreToCount(arrowSaveCount)
            }

            val rectSaveCount = save()
            translate(0f, arrowLayout.rectTop)
            try {
                // Height 2 * arrowWidth with corner radius arrowWidth gives fully rounded ends,
                // and the shape is lifted by arrowHeight.
                drawRoundRect(
                    bounds.left.toFloat(),
                    bounds.bottom - 2.0f * arrowWidth,
                    bounds.right.toFloat(),
                    bounds.bottom.toFloat(),
                    arrowWidth,
                    arrowWidth,
                    fillPaint
                )
            } finally {
                restoreToCount(rectSaveCount)
            }

            val xPosition: Float = 0.5f * (bounds.left + bounds.right)
            // Baseline sits padding above the rectangle's vertical centre, which is arrowHeight +
            // arrowWidth above the bottom.
            val yPosition: Float = (bounds.bottom - arrowLayout.arrowHeight - arrowLayout.arrowWidth - padding)
            drawText(text?.toString() ?: "", xPosition, yPosition, textPaint)
        }
    }

    /**
     * Alpha and the colour filter affect only the fill; text opacity is set separately through
     * textAlpha.
     */
    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun getAlpha(): Int = fillPaint.alpha

    override fun setColorFilter(cf: ColorFilter?) {
        fillPaint.colorFilter = cf
    }

    override fun getColorFilter(): ColorFilter? = fillPaint.colorFilter

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicHeight(): Int {
        arrowLayout.updateLayout()
        // The rectangle height is 2 * arrowWidth, which equals 2 * padding + textHeight; the
        // rounded arrow protrusion is added to it.
        return 2 * padding + textHeight + (arrowLayout.arrowHeight +0.5f).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        // Using textHeight as a minimum keeps very short text from giving a bubble narrower than
        // it is tall.
        return 2 * padding + textWidth.coerceAtLeast(textHeight)
    }

    public fun setTextColor(@ColorInt color: Int) {
        textPaint.color = color
    }

    public inner class ArrowLayout {
        var arrowWidth:Float = 0f
        var arrowRadius:Float = 0f
        var arrowHeight:Float = 0f
        var arrowTop:Float = 0f

        var rectTop:Float = 0f

        /**
         * Starts true so the first updateLayout always computes.
         */
        var dirty:Boolean = true

        // The arrow is a square rotated by 45 degrees; offsets are derived from its diagonal
        fun updateLayout() {
            if (!dirty) {
                return
            }
            dirty = false
            // Example: padding 4 and textHeight 16 give arrowWidth 12 and arrowRadius 6; the
            // diagonal is sqrt(72) ≈ 8.49, so arrowHeight ≈ 4.97, arrowTop ≈ -2.49 and rectTop ≈
            // -4.97.
            arrowWidth = (2 * padding + textHeight) / 2f
            arrowRadius = arrowWidth / 2f
            arrowHeight = 2f * sqrt(2f * arrowRadius.pow(2)).toFloat() - arrowWidth
            // Moves the diamond up by half its diagonal minus the square's half side, so its
            // lowest corner touches the bottom of the bounds.
            arrowTop = -(sqrt(2f * arrowRadius.pow(2)).toFloat() - arrowRadius)
            rectTop = -arrowHeight
        }

    }
}
