/*
 * Pins top, bottom, start and end of a constrained composable to the matching parent edges; invoke
 * delegates, so it serves as a ConstrainScope lambda.
 */
package app.chat.messages

import androidx.constraintlayout.compose.ConstrainScope

internal class ParentEdgesConstraint : (ConstrainScope) -> Unit {
    fun applyParentEdges(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    override fun invoke(scope: ConstrainScope) {
        applyParentEdges(scope)
    }
}
