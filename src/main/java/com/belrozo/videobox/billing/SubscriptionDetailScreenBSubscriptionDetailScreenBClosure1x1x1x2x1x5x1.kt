/*
 * Builds the constraints for an element placed bigMargin24dp below colTitle. It is inset
 * normalMargin from each side of the parent, and it takes the full width between those links with
 * a height that wraps its content.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x5x1(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Dp,
    private val normalMargin: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(colTitle.bottom, bigMargin24dp)
        it.start.linkTo(it.parent.start, normalMargin)
        it.end.linkTo(it.parent.end, normalMargin)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.wrapContent
    }
}
