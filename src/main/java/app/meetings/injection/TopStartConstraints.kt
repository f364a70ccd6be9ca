/*
 * Shared constraint rule pinning a child's top and start to the parent's.
 */
package app.meetings.injection

import androidx.constraintlayout.compose.ConstrainScope

object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) = p1.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
