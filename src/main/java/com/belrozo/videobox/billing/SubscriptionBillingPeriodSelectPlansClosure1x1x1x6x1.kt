/*
 * Constraint block for an item placed between annualPlan and btnSubscribe, with a normalMargin gap
 * on all four sides and its height set by its content.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x6x1(
    private val annualPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp,
    private val btnSubscribe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both vertical links carry normalMargin, so the item stays at least that far from
        // annualPlan above and btnSubscribe below; any extra room is split evenly by the default
        // centring.
        constrainAs.top.linkTo(annualPlan.bottom, margin = normalMargin)
        constrainAs.bottom.linkTo(btnSubscribe.top, margin = normalMargin)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        // Width fills between the parent edges less normalMargin on each side.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
