/*
 * A span that swaps the paint's typeface, so that laid-out widths and drawn glyphs use the same
 * font.
 */
package app.ui.typeface

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// Applies the given typeface for both drawing and measuring.
public class TypefaceSpan2(typeface: Typeface?) : MetricAffectingSpan() {

    /**
     * Null is passed through to the paint, which clears any typeface already set on it.
     */
    public val typeface: Typeface? = typeface

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    /**
     * Setting the typeface here as well keeps measured widths in line with what updateDrawState
     * draws.
     */
    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
