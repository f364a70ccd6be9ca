/*
 * Places a ConstraintLayout child in the space between a given center reference's end and the
 * parent's end, with its bottom aligned to the reference's bottom.
 */
package us.zoom.meeting.inperson.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ZmDefaultBottomControlbarElementUIDefaultControlBarClosure1x3x1(
    private val center: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(center.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // No top link is set, so the child's vertical position comes only from matching the
        // reference's bottom edge.
        constrainAs.bottom.linkTo(center.bottom)
    }
}
