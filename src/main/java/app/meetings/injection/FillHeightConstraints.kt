/*
 * Constrains a child to the avatar's top and bottom edges and pins its end to the parent's end.
 */
package app.meetings.injection

import androidx.constraintlayout.compose.ConstrainScope

class FillHeightConstraints(
    private val layout: MeetingLayoutRefs
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) = p1.run {
        top.linkTo(layout.avatarRef.top)
        bottom.linkTo(layout.avatarRef.bottom)
        end.linkTo(parent.end)
    }
}
