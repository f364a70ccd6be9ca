/*
 * Centers a constrained composable in its parent; invoke delegates so it serves as a
 * ConstrainScope lambda.
 */
package app.chat.messages

import androidx.constraintlayout.compose.ConstrainScope

internal class CenterInParentConstraint : (ConstrainScope) -> Unit {
    fun centerInParent(scope: ConstrainScope) {
        scope.centerTo(scope.parent)
    }

    override fun invoke(scope: ConstrainScope) {
        centerInParent(scope)
    }
}
