/*
 * A stateless ConstraintLayout rule that centres the element horizontally in its parent and pins
 * it to the parent's bottom, so a single object serves every caller.
 */
package us.zoom.meeting.inperson.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarButtonParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
