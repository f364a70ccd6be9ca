/*
 * Constraint block for a strip pinned to the parent's end edge and stretched to the parent's full
 * height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x8x1x1x1(
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The fixed width reuses normalMargin, so for 16.dp the strip is 16dp wide and lies 16dp
        // inside the end edge.
        constrainAs.width = Dimension.value(normalMargin)
        constrainAs.height = Dimension.fillToConstraints
    }
}
