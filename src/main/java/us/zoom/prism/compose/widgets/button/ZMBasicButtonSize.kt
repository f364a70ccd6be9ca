/*
 * Defines three fixed button size presets as singleton subclasses of a sealed base, so a when over
 * them needs no else branch. Each preset supplies font size, weight, line height, horizontal-only
 * content padding, corner shape and minimum size. The values step down together, from 48dp targets
 * with 16sp text to 32dp with 14sp.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ZMBasicButtonSize {
    abstract val fontSize: TextUnit
    abstract val fontWeight: FontWeight
    abstract val lineHeight: TextUnit
    abstract val contentPadding: PaddingValues
    /**
     * Each override is a getter, so a new RoundedCornerShape and a new PaddingValues are built on
     * every read rather than stored.
     */
    abstract val shape: Shape
    abstract val minSize: DpSize

    object Large : ZMBasicButtonSize() {
        override val fontSize: TextUnit
            get() = 16.sp
        override val fontWeight: FontWeight
            get() = FontWeight.W600
        override val lineHeight: TextUnit
            get() = 24.sp
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 24.dp, vertical = 0.dp)
        override val shape: Shape
            get() = RoundedCornerShape(12.dp)
        override val minSize: DpSize
            get() = DpSize(48.dp, 48.dp)
    }

    object Medium : ZMBasicButtonSize() {
        override val fontSize: TextUnit
            get() = 14.sp
        override val fontWeight: FontWeight
            get() = FontWeight.W600
        override val lineHeight: TextUnit
            get() = 20.sp
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
        override val shape: Shape
            get() = RoundedCornerShape(10.dp)
        override val minSize: DpSize
            get() = DpSize(40.dp, 40.dp)
    }

    /**
     * Small shares Medium's 14sp/20sp text and W600 weight. It differs only in padding (12dp vs
     * 16dp), corner radius (8dp vs 10dp) and minimum size (32dp vs 40dp).
     */
    object Small : ZMBasicButtonSize() {
        override val shape: Shape
            get() = RoundedCornerShape(8.dp)
        override val fontSize: TextUnit
            get() = 14.sp
        override val fontWeight: FontWeight
            get() = FontWeight.W600
        override val lineHeight: TextUnit
            get() = 20.sp
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
        override val minSize: DpSize
            get() = DpSize(32.dp, 32.dp)
    }
}
