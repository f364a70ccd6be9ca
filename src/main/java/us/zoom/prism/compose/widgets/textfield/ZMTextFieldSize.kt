/*
 * Defines the two fixed size presets for the text field. Each is a singleton that exposes padding,
 * typography, icon size, minimum height and corner shape through getters. Because the class is
 * sealed, a when over sizes is exhaustive with Large and Small. The presets share font size,
 * weight, icon size and line height and differ only in vertical padding, minimum height and corner
 * radius.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ZMTextFieldSize {
    abstract val contentPadding: PaddingValues

    abstract val fontSize: TextUnit

    abstract val fontWeight: FontWeight

    abstract val iconSize: Dp

    abstract val lineHeight: TextUnit

    abstract val minHeight: Dp

    abstract val shape: Shape

    object Large : ZMTextFieldSize() {
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

        override val fontSize: TextUnit
            get() = 16.sp

        override val fontWeight: FontWeight
            get() = FontWeight.W400

        override val iconSize: Dp
            get() = 20.dp

        override val lineHeight: TextUnit
            get() = 24.sp

        /**
         * At the default font scale, a 24 sp line plus 12 dp of padding above and below gives 48
         * dp, which equals this minimum.
         */
        override val minHeight: Dp
            get() = 48.dp

        /**
         * Each read of this getter builds a new RoundedCornerShape.
         */
        override val shape: Shape
            get() = RoundedCornerShape(10.dp)
    }

    object Small : ZMTextFieldSize() {
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

        override val fontSize: TextUnit
            get() = 16.sp

        override val fontWeight: FontWeight
            get() = FontWeight.W400

        override val iconSize: Dp
            get() = 20.dp

        override val lineHeight: TextUnit
            get() = 24.sp

        /**
         * Here the 24 sp line plus 8 dp of padding on each side gives 40 dp at the default font
         * scale.
         */
        override val minHeight: Dp
            get() = 40.dp

        override val shape: Shape
            get() = RoundedCornerShape(8.dp)
    }
}
