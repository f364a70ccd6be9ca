/*
 * Applies typography values (text size, letter spacing, font weight and line height) to a TextView
 * or a TextPaint from styled attributes, filling each property from the highest-priority source
 * that defines it. Per-property has* flags record what has already been set, so a lower source
 * only fills gaps and each method returns early once every property it handles is covered. For a
 * view, the order is attributes resolved from the view's AttributeSet and default style, then the
 * style named by prismTypographyOverlay inside the text appearance, then the text appearance's own
 * values. The two resource-id entry points start at the overlay because they have no AttributeSet.
 * Every TypedArray obtained here is recycled after its values are read, including on the
 * early-return paths.
 */
package us.zoom.prism.text

import android.content.Context
import android.content.res.TypedArray
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import us.zoom.videomeetings.R

/**
 * Shared helper for applying Prism typography attributes (text size, letter spacing,
 * font weight and line height) to TextViews and TextPaints.
 */
object TextAppearanceHelper {
    /**
     * Inflation-time path: font weight and line height found in the view's own attributes are
     * applied at once, and android:textAppearance is consulted only for properties those
     * attributes left unset.
     */
    fun applyTextAppearanceAttrs(textView: TextView, attrs: AttributeSet?, defStyleAttr: Int) {
        val context = textView.context
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismTextAppearance,
            defStyleAttr,
            0
        )
        // Text size and letter spacing found here are never applied by this method; their flags
        // only stop the overlay and appearance from overriding them.
        var hasTextSize = typedArray.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)
        var hasLetterSpacing =
            typedArray.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)
        var hasFontWeight =
            typedArray.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)
        var hasLineHeight =
            typedArray.hasValue(R.styleable.ZMPrismTextAppearance_android_lineHeight) ||
                typedArray.hasValue(R.styleable.ZMPrismTextAppearance_lineHeight)
        // The weight integer is handed to createTypeface, and the resulting typeface replaces the
        // view's current one.
        if (hasFontWeight) {
            textView.typeface = createTypeface(
                typedArray.getInt(R.styleable.ZMPrismTextAppearance_prismFontWeight, 400)
            )
        }
        // hasLineHeight is true if either line-height attribute is present; getLineHeightPx can
        // still return -1, in which case nothing is set.
        if (hasLineHeight) {
            val lineHeight = getLineHeightPx(typedArray)
            if (lineHeight > -1) {
                TextViewCompat.setLineHeight(textView, lineHeight)
            }
        }
        // Every value from this array has been read by now, and it must not be touched after
        // recycle.
        typedArray.recycle()

        // If all four were set directly, the text appearance could not change anything, so it is
        // not resolved at all.
        if (hasTextSize && hasLetterSpacing && hasFontWeight && hasLineHeight) {
            return
        }

        // The same AttributeSet and default style are read a second time through the
        // ZMPrismTextView styleable, this time only to find which android:textAppearance style is
        // in effect.
        val appearanceArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismTextView,
            defStyleAttr,
            0
        )
        val appearanceResId =
            appearanceArray.getResourceId(R.styleable.ZMPrismTextView_android_textAppearance, 0)
        appearanceArray.recycle()
        // An id of 0 means no appearance was given, so only the directly set values apply.
        if (appearanceResId == 0) {
            return
        }
        val appearanceAttrs = context.obtainStyledAttributes(
            appearanceResId,
            R.styleable.ZMPrismTextAppearance
        )
        // Resolve overlay appearance once so we can apply its values before falling back to
        // this appearance's inline attributes.
        val overlayResId = appearanceAttrs.getResourceId(
            R.styleable.ZMPrismTextAppearance_prismTypographyOverlay,
            0
        )
        // Overlay values take priority over the appearance's inline values, so each property set
        // here flips its flag to block the inline pass below.
        if (overlayResId != 0) {
            val overlayAttrs = context.obtainStyledAttributes(
                overlayResId,
                R.styleable.ZMPrismTextAppearance
            )
            if (!hasTextSize && overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)) {
                val textSize = overlayAttrs.getDimension(
                    R.styleable.ZMPrismTextAppearance_android_textSize,
                    0.0f
                )
                // A non-positive size counts as unset: an overlay size of 0 leaves hasTextSize
                // false, so the appearance's own size is tried next.
                if (textSize > 0.0f) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    hasTextSize = true
                }
            }
            if (!hasLetterSpacing &&
                overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)
            ) {
                val letterSpacing = overlayAttrs.getFloat(
                    R.styleable.ZMPrismTextAppearance_android_letterSpacing,
                    0.0f
                )
                textView.letterSpacing = letterSpacing
                hasLetterSpacing = true
            }
            if (!hasFontWeight &&
                overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)
            ) {
                val fontWeight = overlayAttrs.getInt(
                    R.styleable.ZMPrismTextAppearance_prismFontWeight,
                    400
                )
                textView.typeface = createTypeface(fontWeight)
                hasFontWeight = true
            }
            // No hasValue check is needed because getLineHeightPx returns -1 when neither
            // line-height attribute exists.
            if (!hasLineHeight) {
                val lineHeight = getLineHeightPx(overlayAttrs)
                if (lineHeight > -1) {
                    TextViewCompat.setLineHeight(textView, lineHeight)
                    hasLineHeight = true
                }
            }
            overlayAttrs.recycle()
        }

        // The outer appearance array is still open at this point, so it has to be recycled before
        // this early return as well.
        if (hasTextSize && hasLetterSpacing && hasFontWeight && hasLineHeight) {
            appearanceAttrs.recycle()
            return
        }

        // Last source in the chain, so the flags are not updated after applying these values.
        if (!hasTextSize && appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)) {
            val textSize = appearanceAttrs.getDimension(
                R.styleable.ZMPrismTextAppearance_android_textSize,
                0.0f
            )
            if (textSize > 0.0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
        if (!hasLetterSpacing &&
            appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)
        ) {
            val letterSpacing = appearanceAttrs.getFloat(
                R.styleable.ZMPrismTextAppearance_android_letterSpacing,
                0.0f
            )
            textView.letterSpacing = letterSpacing
        }
        if (!hasFontWeight &&
            appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)
        ) {
            val fontWeight = appearanceAttrs.getInt(
                R.styleable.ZMPrismTextAppearance_prismFontWeight,
                400
            )
            textView.typeface = createTypeface(fontWeight)
        }
        if (!hasLineHeight) {
            val lineHeight = getLineHeightPx(appearanceAttrs)
            if (lineHeight > -1) {
                TextViewCompat.setLineHeight(textView, lineHeight)
            }
        }
        appearanceAttrs.recycle()
    }

    /**
     * Same overlay-then-appearance resolution as for a view, for text drawn directly with a paint.
     * Line height is not handled because a paint has no line-height property, and textSize is
     * assigned in pixels straight from getDimension.
     */
    fun applyTextAppearanceToPaint(
        context: Context,
        textPaint: TextPaint,
        @StyleRes appearanceResId: Int
    ) {
        val appearanceAttrs = context.obtainStyledAttributes(
            appearanceResId,
            R.styleable.ZMPrismTextAppearance
        )
        // All flags start false: there are no view attributes, so the overlay is the highest
        // source.
        var hasTextSize = false
        var hasLetterSpacing = false
        var hasFontWeight = false
        val overlayResId = appearanceAttrs.getResourceId(
            R.styleable.ZMPrismTextAppearance_prismTypographyOverlay,
            0
        )
        if (overlayResId != 0) {
            val overlayAttrs = context.obtainStyledAttributes(
                overlayResId,
                R.styleable.ZMPrismTextAppearance
            )
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)) {
                val textSize = overlayAttrs.getDimension(
                    R.styleable.ZMPrismTextAppearance_android_textSize,
                    0.0f
                )
                if (textSize > 0.0f) {
                    textPaint.textSize = textSize
                    hasTextSize = true
                }
            }
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)) {
                val letterSpacing = overlayAttrs.getFloat(
                    R.styleable.ZMPrismTextAppearance_android_letterSpacing,
                    0.0f
                )
                textPaint.letterSpacing = letterSpacing
                hasLetterSpacing = true
            }
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)) {
                val fontWeight = overlayAttrs.getInt(
                    R.styleable.ZMPrismTextAppearance_prismFontWeight,
                    400
                )
                textPaint.typeface = createTypeface(fontWeight)
                hasFontWeight = true
            }
            overlayAttrs.recycle()
        }
        // Only three properties are tracked here, so all three from the overlay make the inline
        // values irrelevant.
        if (hasTextSize && hasLetterSpacing && hasFontWeight) {
            appearanceAttrs.recycle()
            return
        }

        // Same rule as the overlay: a size of 0 or less is ignored, leaving the paint's existing
        // size.
        if (!hasTextSize && appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)) {
            val textSize = appearanceAttrs.getDimension(
                R.styleable.ZMPrismTextAppearance_android_textSize,
                0.0f
            )
            if (textSize > 0.0f) {
                textPaint.textSize = textSize
            }
        }
        if (!hasLetterSpacing &&
            appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)
        ) {
            val letterSpacing = appearanceAttrs.getFloat(
                R.styleable.ZMPrismTextAppearance_android_letterSpacing,
                0.0f
            )
            textPaint.letterSpacing = letterSpacing
        }
        if (!hasFontWeight &&
            appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)
        ) {
            val fontWeight = appearanceAttrs.getInt(
                R.styleable.ZMPrismTextAppearance_prismFontWeight,
                400
            )
            textPaint.typeface = createTypeface(fontWeight)
        }
        appearanceAttrs.recycle()
    }

    /**
     * Runtime path for switching appearance on an existing view. Text size and letter spacing are
     * applied from the overlay only; the appearance's own values for those two are never read
     * here, and only font weight and line height fall back to it.
     */
    fun applyTextAppearance(textView: TextView, @StyleRes appearanceResId: Int) {
        val context = textView.context
        val appearanceAttrs = context.obtainStyledAttributes(
            appearanceResId,
            R.styleable.ZMPrismTextAppearance
        )
        // No text-size or letter-spacing flags exist because nothing later in this method would
        // consult them.
        var hasFontWeight = false
        var hasLineHeight = false
        val overlayResId = appearanceAttrs.getResourceId(
            R.styleable.ZMPrismTextAppearance_prismTypographyOverlay,
            0
        )
        if (overlayResId != 0) {
            val overlayAttrs = context.obtainStyledAttributes(
                overlayResId,
                R.styleable.ZMPrismTextAppearance
            )
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_textSize)) {
                val textSize = overlayAttrs.getDimension(
                    R.styleable.ZMPrismTextAppearance_android_textSize,
                    0.0f
                )
                if (textSize > 0.0f) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_android_letterSpacing)) {
                val letterSpacing = overlayAttrs.getFloat(
                    R.styleable.ZMPrismTextAppearance_android_letterSpacing,
                    0.0f
                )
                textView.letterSpacing = letterSpacing
            }
            if (overlayAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)) {
                val fontWeight = overlayAttrs.getInt(
                    R.styleable.ZMPrismTextAppearance_prismFontWeight,
                    400
                )
                textView.typeface = createTypeface(fontWeight)
                hasFontWeight = true
            }
            // Called unconditionally; a -1 result from an overlay without a line height leaves
            // hasLineHeight false.
            val lineHeight = getLineHeightPx(overlayAttrs)
            if (lineHeight > -1) {
                TextViewCompat.setLineHeight(textView, lineHeight)
                hasLineHeight = true
            }
            overlayAttrs.recycle()
        }
        // Both fallback-capable properties came from the overlay, so the appearance has nothing
        // left to contribute.
        if (hasFontWeight && hasLineHeight) {
            appearanceAttrs.recycle()
            return
        }
        // Weight from the appearance is used only when the overlay supplied none.
        if (!hasFontWeight &&
            appearanceAttrs.hasValue(R.styleable.ZMPrismTextAppearance_prismFontWeight)
        ) {
            val fontWeight = appearanceAttrs.getInt(
                R.styleable.ZMPrismTextAppearance_prismFontWeight,
                400
            )
            textView.typeface = createTypeface(fontWeight)
        }
        // Line height is applied when getLineHeightPx finds one and the overlay did not set it.
        val lineHeight = getLineHeightPx(appearanceAttrs)
        if (!hasLineHeight && lineHeight > -1) {
            TextViewCompat.setLineHeight(textView, lineHeight)
        }
        appearanceAttrs.recycle()
    }

    // Reads android:lineHeight, falling back to lineHeight; -1 when neither is set.
    private fun getLineHeightPx(typedArray: TypedArray): Int {
        // -1 is the not-found marker checked by every caller with lineHeight > -1.
        var lineHeight = -1
        if (typedArray.hasValue(R.styleable.ZMPrismTextAppearance_android_lineHeight)) {
            // getDimensionPixelSize converts to whole pixels, for example 20dp at density 2.0
            // gives 40.
            lineHeight = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismTextAppearance_android_lineHeight,
                -1
            )
        }
        // Still -1 when android:lineHeight is absent, or resolved to -1, so the unprefixed
        // lineHeight attribute is tried next.
        if (lineHeight == -1 &&
            typedArray.hasValue(R.styleable.ZMPrismTextAppearance_lineHeight)
        ) {
            lineHeight = typedArray.getDimensionPixelSize(
                R.styleable.ZMPrismTextAppearance_lineHeight,
                -1
            )
        }
        // Returns a pixel size, or -1 if neither attribute yields one.
        return lineHeight
    }
}
