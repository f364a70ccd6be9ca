/*
 * Constraint block for an item placed between the parent's top and the top of monthlyPlan,
 * stretched across the parent less normalMargin on each side, with its height set by its content.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x4x1(
    private val monthlyPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        // Both vertical edges are linked, so any spare space above monthlyPlan is split evenly
        // above and below the item.
        constrainAs.bottom.linkTo(monthlyPlan.top)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
