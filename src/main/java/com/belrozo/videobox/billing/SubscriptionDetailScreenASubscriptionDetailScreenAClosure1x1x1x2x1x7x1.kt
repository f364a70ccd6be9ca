/*
 * Places the right block just under the center guideline, filling the space from txtSelect's end
 * to the parent end.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x7x1(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Dp,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Dp,
    private val bigMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(refRight: ConstrainScope) {
        refRight.top.linkTo(centerHorGuideline, margin = dividerMargin)
        refRight.start.linkTo(txtSelect.end, margin = normalMargin)
        refRight.end.linkTo(refRight.parent.end, margin = bigMargin)
        // Example: in a 360dp parent, a 100dp txtSelect spans 130 to 230dp; with normalMargin 8dp
        // and bigMargin 16dp this block runs from 238 to 344dp, so it is 106dp wide.
        refRight.width = Dimension.fillToConstraints
        refRight.height = Dimension.wrapContent
    }
}
