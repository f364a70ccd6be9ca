/*
 * Constrains one element of the subscription screen by comparing two screen heights: when
 * deviceScreenHeight is below uiScreenHeight the element sits directly under vwSelectPlan,
 * otherwise it is pinned to the parent bottom with normalMargin. Both cases span the width between
 * bigMargin insets and wrap their height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x10x1(
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val bigMargin: Dp,
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // For example, 1800 against 2000 takes this branch, while 2000 against 2000 falls
            // through to bottom pinning.
            if (deviceScreenHeight < uiScreenHeight) {
                // Screen too short for the whole UI: place right below the plan selection
                start.linkTo(parent.start, bigMargin)
                end.linkTo(parent.end, bigMargin)
                top.linkTo(vwSelectPlan.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                return
            }
            start.linkTo(parent.start, bigMargin)
            end.linkTo(parent.end, bigMargin)
            bottom.linkTo(parent.bottom, normalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
