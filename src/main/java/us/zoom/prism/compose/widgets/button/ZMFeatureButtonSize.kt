/*
 * Holds fixed dimensions and typography for the two feature button sizes. Each property is a
 * getter, so shape returns a new RoundedCornerShape on every read rather than a shared instance.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Preset sizes of [ZMFeatureButton]
 */
sealed class ZMFeatureButtonSize {
    abstract val fontSize: TextUnit

    abstract val lineHeight: TextUnit

    abstract val fontWeight: FontWeight

    /**
     * Space between the button and its label, 8dp in both sizes.
     */
    abstract val labelMargin: Dp

    abstract val shape: Shape

    abstract val size: DpSize

    abstract val iconSize: DpSize

    /**
     * Set the font size and the [ZMFeatureButton] size to the variant [Default]
     */
    object Default : ZMFeatureButtonSize() {
        override val fontSize: TextUnit get() = 12.sp
        override val lineHeight: TextUnit get() = 16.sp
        override val fontWeight: FontWeight get() = FontWeight.W400
        override val labelMargin: Dp get() = 8.dp
        override val shape: Shape get() = RoundedCornerShape(16.dp)
        /**
         * A 52dp square holding a 26dp icon leaves 13dp on each side.
         */
        override val size: DpSize get() = DpSize(52.dp, 52.dp)
        override val iconSize: DpSize get() = DpSize(26.dp, 26.dp)
    }

    /**
     * Set the font size and the [ZMFeatureButton] size to the variant [Small]
     */
    object Small : ZMFeatureButtonSize() {
        /**
         * The text settings match Default exactly; only shape, button size and icon size differ.
         */
        override val fontSize: TextUnit get() = 12.sp
        override val lineHeight: TextUnit get() = 16.sp
        override val fontWeight: FontWeight get() = FontWeight.W400
        override val labelMargin: Dp get() = 8.dp
        override val shape: Shape get() = RoundedCornerShape(11.dp)
        override val size: DpSize get() = DpSize(44.dp, 44.dp)
        /**
         * A 44dp square with a 24dp icon leaves 10dp on each side, against 13dp for Default.
         */
        override val iconSize: DpSize get() = DpSize(24.dp, 24.dp)
    }
}
