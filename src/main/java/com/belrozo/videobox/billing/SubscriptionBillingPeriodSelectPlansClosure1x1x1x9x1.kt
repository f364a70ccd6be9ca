/*
 * Constraint block for a fixed-height row placed bigMargin below monthlyPlan and stretched across
 * the parent less normalMargin on each side.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x9x1(
    private val normalMargin: Dp,
    private val monthlyPlan: ConstrainedLayoutReference,
    private val bigMargin: Dp,
    private val itemHeight: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        // Only the top edge is linked vertically, so the row's position depends on monthlyPlan
        // alone and nothing pulls it downward.
        constrainAs.top.linkTo(monthlyPlan.bottom, margin = bigMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.width = Dimension.fillToConstraints
        // The height is fixed at itemHeight and ignores the content size, so for example 56.dp
        // always gives a 56dp row.
        constrainAs.height = Dimension.value(itemHeight)
    }
}
