/*
 * Draws one horizontal line across the whole width of a Compose draw area, centered vertically, in
 * a fixed gray with a 4-pixel stroke.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object ZmDefaultBottomControlbarElementUIDefaultAnimationBarClosure1x1x1 : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val color = Color(0xFF98A0A9)
            // Both ends use y = size.height / 2, so in a 300 by 10 pixel area the line runs from
            // (0, 5) to (300, 5).
            drawLine(
                color = color,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = 4f
            )
        }
    }
}
