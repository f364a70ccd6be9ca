/*
 * Positions an element below colPlans with a normalMargin gap, spanning the parent's width between
 * margins at a fixed itemHeight.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASelectPlansAClosure1x3x1(
    private val normalMargin: Dp,
    private val colPlans: ConstrainedLayoutReference,
    private val itemHeight: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = normalMargin)
            // Linking the top to colPlans.bottom makes this element move down as the plans column
            // grows.
            top.linkTo(colPlans.bottom, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)
            width = Dimension.fillToConstraints
            // The height stays itemHeight whatever the content measures.
            height = Dimension.value(itemHeight)
        }
    }
}
