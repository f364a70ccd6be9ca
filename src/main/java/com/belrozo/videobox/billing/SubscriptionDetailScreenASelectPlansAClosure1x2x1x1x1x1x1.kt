/*
 * Constrains an element as a full-height strip at the parent's start edge, inset by normalMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x1x1(
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = normalMargin)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The width reuses normalMargin. For example, a normalMargin of 16.dp gives a strip
            // 16.dp wide, placed 16.dp from the start.
            width = Dimension.value(normalMargin)
            height = Dimension.fillToConstraints
        }
    }
}
