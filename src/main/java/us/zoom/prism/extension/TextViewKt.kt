/*
 * Sets a TextView's text size in raw pixels, and sets the font weight on TextViews and TextPaints
 * by building a typeface with createTypeface.
 */
package us.zoom.prism.extension

import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.Px
import us.zoom.prism.text.createTypeface

fun TextView.setTextSizePx(@Px textSize: Float){
    // COMPLEX_UNIT_PX applies no density or font scaling, so 42f means 42 pixels.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
}

fun TextView.setTextWeight(weightNumber: Int) {
    typeface = createTypeface(weightNumber)
}

fun TextPaint.setTextWeight(weightNumber: Int) {
    typeface = createTypeface(weightNumber)
}
