/*
 * Constraint block for a narrow strip pinned to the parent's end edge and running the parent's
 * full height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x5x1x1x1(
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // The width equals the same normalMargin used as the end inset, so with 16.dp the strip is
        // 16dp wide and sits 16dp from the end.
        constrainAs.width = Dimension.value(normalMargin)
        constrainAs.height = Dimension.fillToConstraints
    }
}
