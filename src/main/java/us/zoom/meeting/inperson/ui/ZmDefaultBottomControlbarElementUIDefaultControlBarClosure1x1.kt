/*
 * Links a ConstraintLayout child's start, end, top and bottom to the matching parent edges. With
 * equal pulls on each axis and the default bias, the child sits centered both horizontally and
 * vertically inside the parent.
 */
package us.zoom.meeting.inperson.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ZmDefaultBottomControlbarElementUIDefaultControlBarClosure1x1 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
