/*
 * Builds the constraints for an element placed normalMargin below colDesc and inset normalMargin
 * from both sides of the parent. Unlike the other blocks, it gets a fixed height of itemHeight
 * rather than wrapping its content.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x7x1(
    private val normalMargin: Dp,
    private val colDesc: ConstrainedLayoutReference,
    private val itemHeight: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start, normalMargin)
        it.top.linkTo(colDesc.bottom, normalMargin)
        it.end.linkTo(it.parent.end, normalMargin)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.value(itemHeight)
    }
}
