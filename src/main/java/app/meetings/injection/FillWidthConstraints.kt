/*
 * Constrains a child to top-align with the avatar and stretch, via fillToConstraints, between 16
 * dp after the avatar's end and 16 dp before the icon's start.
 */
package app.meetings.injection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class FillWidthConstraints(
    private val layout: MeetingLayoutRefs
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) = p1.run {
        width = Dimension.fillToConstraints
        top.linkTo(layout.avatarRef.top)
        start.linkTo(layout.avatarRef.end, 16.dp)
        end.linkTo(layout.iconRef.start, 16.dp)
    }
}
