/*
 * Defines three fixed icon button sizes, each pairing a square container with a square icon at
 * half its side and a corner radius of a quarter of that side.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Icon button sizes for ZMIconButton.
 * Determines the size of the button container and the icon inside.
 */
sealed class ZMIconButtonSize {

    abstract val iconSize: DpSize
    abstract val size: DpSize
    abstract val shape: Shape

    object Large : ZMIconButtonSize(){
        /**
         * A getter builds a new DpSize on every read rather than storing one value.
         */
        override val iconSize: DpSize get() = DpSize(24.dp, 24.dp)
        override val size: DpSize get() = DpSize(48.dp, 48.dp)
        /**
         * A 12 dp radius on a 48 dp side is a quarter of the width, the same ratio Medium keeps at
         * 10/40 and Small at 8/32.
         */
        override val shape: Shape get() = RoundedCornerShape(12.dp)
    }
    object Medium : ZMIconButtonSize(){
        override val iconSize: DpSize get() = DpSize(20.dp, 20.dp)
        override val size: DpSize get() = DpSize(40.dp, 40.dp)
        override val shape: Shape get() = RoundedCornerShape(10.dp)
    }
    object Small : ZMIconButtonSize(){
        override val iconSize: DpSize get() = DpSize(16.dp, 16.dp)
        override val size: DpSize get() = DpSize(32.dp, 32.dp)
        override val shape: Shape get() = RoundedCornerShape(8.dp)
    }
}
