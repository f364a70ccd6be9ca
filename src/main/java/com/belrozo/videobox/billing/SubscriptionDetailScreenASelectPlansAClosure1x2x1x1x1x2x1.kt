/*
 * Places an element just after rdbPlan, separated by smallMargin, and centres it vertically in the
 * parent at its natural size.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x2x1(
    private val rdbPlan: ConstrainedLayoutReference,
    private val smallMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Because the start follows rdbPlan's end, this element shifts whenever rdbPlan's
            // width changes.
            start.linkTo(rdbPlan.end, margin = smallMargin)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
