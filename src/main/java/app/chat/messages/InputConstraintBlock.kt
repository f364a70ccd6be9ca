package app.chat.messages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Applies constraints to the [ConstrainScope] of a widget placed above [inputRef].
 * The widget is constrained to the parent's start and end with a 16.dp margin, filling the width between them.
 * Its top is pinned to the parent's top, and its bottom is pinned to the top of [inputRef] when
 * [linkToInput] is set, otherwise to the parent's bottom.
 */
class InputConstraintBlock(
    private val linkToInput: Boolean,
    private val inputRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Both horizontal edges get 16.dp inset from the parent, so the fill below leaves that gap on
     * each side. The top is always the parent's top, and only the bottom anchor depends on
     * linkToInput.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(
            if (linkToInput) inputRef.top else constrainAs.parent.bottom
        )
        // fillToConstraints makes the width span exactly between the start and end links rather
        // than wrapping content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
