/*
 * Builds the constraints for an element set between the bottom of vwSelectPlan and the top of
 * colDesc, with no vertical margin. Because both edges are linked and the height wraps its
 * content, the element is centred in that gap.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x3x1(
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val colDesc: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(vwSelectPlan.bottom)
        it.bottom.linkTo(colDesc.top)
        it.start.linkTo(it.parent.start, normalMargin)
        it.end.linkTo(it.parent.end, normalMargin)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.wrapContent
    }
}
