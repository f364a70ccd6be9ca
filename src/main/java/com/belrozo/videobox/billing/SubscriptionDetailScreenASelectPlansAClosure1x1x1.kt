/*
 * Supplies the ConstraintLayout constraints for an element in the space between the parent's top
 * and btnSubscribe, inset on both sides by normalMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASelectPlansAClosure1x1x1(
    private val btnSubscribe: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            // Because the height is wrapContent, linking both top and bottom centres the element
            // vertically in that space.
            bottom.linkTo(btnSubscribe.top)
            start.linkTo(parent.start, margin = normalMargin)
            end.linkTo(parent.end, margin = normalMargin)
            // fillToConstraints stretches the width across the span between the two inset edges.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
