/*
 * A reusable ConstraintLayout rule that links the element between the end of center and the
 * parent's end, and aligns its bottom with center's bottom.
 */
package us.zoom.meeting.inperson.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToolbarButtonCenterConstraints(
    private val center: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(center.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(center.bottom)
    }
}
