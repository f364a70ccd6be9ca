/*
 * Builds the constraints for an element placed bigMargin below btnSubscribe. Its start and end are
 * held bigMargin inside the parent's edges, and its width stretches to fill the space between
 * those links.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x10x1(
    private val bigMargin: Dp,
    private val btnSubscribe: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start, bigMargin)
        it.end.linkTo(it.parent.end, bigMargin)
        it.top.linkTo(btnSubscribe.bottom, bigMargin)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.wrapContent
    }
}
