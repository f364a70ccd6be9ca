/*
 * Constraint block with the same placement as the preceding file: between annualPlan and
 * btnSubscribe, inset by normalMargin on every side, and sized to its content height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x7x1(
    private val annualPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp,
    private val btnSubscribe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The margins on both vertical links keep a normalMargin gap to annualPlan and
        // btnSubscribe, and any leftover height is shared equally above and below the item.
        constrainAs.top.linkTo(annualPlan.bottom, margin = normalMargin)
        constrainAs.bottom.linkTo(btnSubscribe.top, margin = normalMargin)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        // Width fills the parent less normalMargin on each side.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
