/*
 * Supplies, as a function object, the constraint block for the element above the annual plan, so a
 * layout can pass an instance straight to constrainAs.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Pins the element above the annual plan, stretched between the parent's start and end margins.
internal class AnnualPlanConstraints(
    private val annualPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(annualPlan.top, margin = normalMargin)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)
            // Width spans the gap between the margins, e.g. a 360dp parent with 16dp margins gives
            // 328dp.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
