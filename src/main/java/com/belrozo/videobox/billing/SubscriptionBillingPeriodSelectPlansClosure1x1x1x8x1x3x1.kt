/*
 * Constraint block that fills the parent in both directions, inset horizontally by normalMargin
 * and not inset vertically.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionBillingPeriodSelectPlansClosure1x1x1x8x1x3x1(
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = normalMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = normalMargin)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Both dimensions fill their constraints, so the width becomes the parent width minus two
        // normalMargins, for example 320dp minus 32dp is 288dp.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
