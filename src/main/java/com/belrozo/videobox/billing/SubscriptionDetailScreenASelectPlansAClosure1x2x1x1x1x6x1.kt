/*
 * Anchors an element to the parent's bottom and stretches it between two normalMargin side insets,
 * with its height sized to content.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x6x1(
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // No top link is set, so only the parent's bottom fixes the vertical position.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
