/*
 * Places the left block just under the center guideline, filling the horizontal space between the
 * parent start and txtSelect, mirroring the right block built from the same references.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x5x1(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Dp,
    private val bigMargin: Dp,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(refLeft: ConstrainScope) {
        refLeft.top.linkTo(centerHorGuideline, margin = dividerMargin)
        refLeft.start.linkTo(refLeft.parent.start, margin = bigMargin)
        // The end is tied to txtSelect rather than the parent, so this block narrows as txtSelect
        // widens; fillToConstraints gives it whatever lies between bigMargin and normalMargin.
        refLeft.end.linkTo(txtSelect.start, margin = normalMargin)
        refLeft.width = Dimension.fillToConstraints
        refLeft.height = Dimension.wrapContent
    }
}
