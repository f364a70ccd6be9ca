package app.chat.messages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Applies constraints to the [ConstrainScope] of the child widget. The child widget is constrained to
 * the parent's start and end. The top of the child is pinned to the
 * bottom of [anchorRef] plus 8.dp margin. The bottom of the child is pinned to the parent's bottom.
 */
class ChildConstraintBlock(private val anchorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Top is pinned 8.dp below anchorRef and bottom to the parent's bottom, so the child sits
     * between them. Width is left at its default, so the child is centered horizontally between
     * the start and end links.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(anchorRef.bottom, 8.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
