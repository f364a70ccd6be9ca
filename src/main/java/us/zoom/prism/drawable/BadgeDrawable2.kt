/*
 * Draws a notification badge on an anchor: nothing when the count is zero or less, a fixed-size
 * dot, or a pill holding the count text. setCount and setMaxCount turn the count into text. The
 * text setter drops the cached width and calls updateBounds, which reads the intrinsic size below.
 * Changes to text appearance or size re-measure the text height from a fixed sample, so the pill
 * height does not change with the digits shown. contentDescription builds accessibility text from
 * the same count, maximum and mode, and uses a provider when one is set.
 */
package us.zoom.prism.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.annotation.StyleRes
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.text.TextAppearanceHelper
import us.zoom.videomeetings.R

/**
 * Keeps track of a dot badge's number and handles basic measuring and drawing.
 */
internal class BadgeDrawable2(
    val context: Context
) : AnchoredDrawable() {
    companion object {
        /**
         * These two characters are measured by measureTextHeight to get one height shared by every
         * count.
         */
        private const val MEASURE_SAMPLE = "0+"
        const val DEFAULT_MAX_COUNT = 99
    }

    private var descriptionProvider: BadgeDescriptionProvider? = null

    /**
     * This is null when the count is zero or less. The setter skips equal values, so bounds are
     * recomputed only on a real change.
     */
    private var countText: CharSequence? = null
        set(value) {
            if (field != value) {
                field = value
                // invalidate measure text
                cachedTextWidth = -1
                updateBounds()
            }
        }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    // count of the badge
    private var count = 0

    // height of the sample text
    private var textHeight = 0
    /**
     * -1 marks the width as not yet measured, and textWidth fills it lazily from countText.
     */
    private var cachedTextWidth = -1

    // If show text
    private var showText = false

    /**
     * Set small dot size of the badge.
     * It has no effect if showText is true
     */
    @get:Px
    private var dotSize = 0

    /**
     * The maximum count of the badge
     * The badge will show '99+' if the count is over 99
     */
    private var maxCount = DEFAULT_MAX_COUNT

    @get:Px
    var padding = 0
        set(value) {
            if (field != value) {
                field = value
                updateBounds()
            }
        }

    /**
     * dotSize and padding are read before setTextAppearance because its measureTextHeight calls
     * updateBounds, which uses them.
     */
    init {
        backgroundPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER

        with(context.resources) {
            dotSize = getDimensionPixelSize(R.dimen.zm_prism_badge_dot_size)
            padding = getDimensionPixelSize(R.dimen.padding_xs)
        }

        textPaint.color = DynamicThemeManager.getThemeResources().getColor(context, R.color.inverse_inverse_global_default, null)
        backgroundPaint.color = DynamicThemeManager.getThemeResources().getColor(context, R.color.fill_fill_error, null)

        setTextAppearance(R.style.Typography_Caption_Semibold16)
    }

    fun isShowText(): Boolean {
        return showText
    }

    fun setShowText(value: Boolean) {
        if (showText != value) {
            showText = value
            updateBounds()
        }
    }

    val contentDescription: CharSequence?
        get() {
            // Hidden badges and empty badges expose no description.
            if (!isShown()) return null
            if (count <= 0) return null

            val provider = descriptionProvider

            if (!showText) {
                return if (provider != null) {
                    provider.describeNumberless(count)
                } else {
                    context.getString(R.string.zm_prism_acc_badge_numberless_description)
                }
            }

            val max = maxCount

            // With maxCount 99, a count of 42 gets the plural count text, while 150 gets the
            // over-max text, which is passed 99 and not 150.
            return if (count <= max) {
                if (provider != null) {
                    provider.describeCount(count)
                } else {
                    context.resources.getQuantityString(
                        R.plurals.zm_prism_acc_badge_number_description,
                        count,
                        count
                    )
                }
            } else {
                if (provider != null) {
                    provider.describeOverMax(count, max)
                } else {
                    context.getString(R.string.zm_prism_acc_badge_over_number_description, max)
                }
            }
        }

    fun getDescriptionProvider(): BadgeDescriptionProvider? {
        return descriptionProvider
    }

    fun setDescriptionProvider(provider: BadgeDescriptionProvider?) {
        this.descriptionProvider = provider
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundPaint.color = color
    }

    /**
     * The text is always recomputed. setText filters out equal text, so repeating a count does not
     * change the bounds.
     */
    fun setCount(count: Int) {
        this.count = count
        updateCountText()
    }

    fun getTextSize(): Float {
        return textPaint.textSize
    }

    fun setTextSize(size: Float) {
        if (size == textPaint.textSize) {
            return
        }

        // invalidate cached text width
        cachedTextWidth = -1

        textPaint.textSize = size
        measureTextHeight()
    }

    private fun measureText(text: CharSequence?): Int {
        text ?: return 0

        // The float width is rounded to the nearest pixel, so 13.6 becomes 14.
        return (textPaint.measureText(text, 0, text.length) + 0.5f).toInt()
    }

    private val textWidth: Int
        get() {
            val textWidth = cachedTextWidth
            if (textWidth != -1) {
                return textWidth
            }
            cachedTextWidth = measureText(countText)
            return cachedTextWidth
        }

    private fun measureTextHeight() {
        val bounds = Rect()
        // The height comes from the bounds of the sample glyphs, not from a font metric.
        textPaint.getTextBounds(MEASURE_SAMPLE, 0, 2, bounds)
        textHeight = bounds.height()

        updateBounds()
    }

    private fun updateCountText() {
        val maxCount = maxCount
        val count = count

        // With maxCount 99, a count of 150 gives "99+", 7 gives "7", and 0 or a negative count
        // gives null.
        setText(when {
            count > maxCount -> {
                "${maxCount}+"
            }
            count > 0 -> {
                count.toString()
            }
            else -> {
                null
            }
        })
    }

    fun setMaxCount(max: Int) {
        maxCount = max

        updateCountText()
    }

    override fun draw(canvas: Canvas) {
        if (count > 0) {
            // A radius of half the height turns a square dot into a circle and a wider text badge
            // into a pill.
            val radius = bounds.height() / 2f
            canvas.drawRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                radius,
                radius,
                backgroundPaint
            )

            if (showText) {
                val centerX = (bounds.left + bounds.right) / 2f
                val centerY = (bounds.top + bounds.bottom) / 2f
                // drawText takes a baseline, so the centre is shifted down by half the measured
                // glyph height to centre the text vertically.
                val positionY = centerY + textHeight / 2f

                canvas.drawText(this.countText?.toString() ?: "", centerX, positionY, textPaint)
            }
        }
    }

    fun setTextAppearance(@StyleRes typographyStyle: Int) {
        TextAppearanceHelper.applyTextAppearanceToPaint(context, textPaint, typographyStyle)
        // invalidate cached text width
        cachedTextWidth = -1
        measureTextHeight()
    }

    fun getTextAlpha(): Int {
        return textPaint.alpha
    }

    fun setTextAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        textPaint.alpha = alpha
    }

    fun setTextColor(@ColorInt color: Int) {
        textPaint.color = color
    }

    /**
     * Alpha and the color filter apply only to the background paint; text alpha is set separately
     * through setTextAlpha.
     */
    override fun getAlpha(): Int {
        return backgroundPaint.alpha
    }

    override fun getColorFilter(): ColorFilter? {
        return backgroundPaint.colorFilter
    }

    override fun getIntrinsicHeight(): Int {
        return if (count <= 0) {
            0
        } else if (showText) {
            (padding * 2 + textHeight)
        } else {
            dotSize
        }
    }

    /**
     * In text mode the width is never less than the height. With padding 4 and text height 12, a
     * one-digit count 7px wide gives a 20x20 badge, while "99+" at 21px gives 29x20.
     */
    override fun getIntrinsicWidth(): Int {
        return if (count <= 0) {
            0
        } else if (showText) {
            (padding * 2 + textWidth).coerceAtLeast(padding * 2 + textHeight)
        } else {
            dotSize
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    private fun setText(value: CharSequence?) {
        if (countText != value) {
            countText = value
        }
    }

    interface BadgeDescriptionProvider {
        fun describeCount(count: Int): CharSequence?
        fun describeNumberless(count: Int): CharSequence?
        fun describeOverMax(count: Int, max: Int): CharSequence?
    }
}
