/*
 * Constraint block for a ConstraintLayout item placed between the bottom of title and the top of
 * monthlyPlan, stretched across the parent less normalMargin on each side, with its height set by
 * its own content.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x3x1(
    private val title: ConstrainedLayoutReference,
    private val monthlyPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Both vertical edges are linked, so when the gap is taller than the content, the default
        // bias centres the item in it.
        constrainAs.top.linkTo(title.bottom)
        constrainAs.bottom.linkTo(monthlyPlan.top)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
