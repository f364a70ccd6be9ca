/*
 * Constraint block that spans the parent's full width above colTitle, at a fixed height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x1x1(
        private val colTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            val parent1 = parent
            top.linkTo(parent1.top)
            bottom.linkTo(colTitle.top)
            val parent2 = parent
            start.linkTo(parent2.start)
            val parent3 = parent
            end.linkTo(parent3.end)
            width = Dimension.fillToConstraints
            // The height is fixed at 96dp while both top and bottom are linked, so the child is
            // centred in that gap whenever the gap is not exactly 96dp.
            height = Dimension.value(96.dp)
        }
    }

}
