/*
 * Constrains a title reference to sit below colTitle and above the horizontal center guideline,
 * stretched across the parent between bigMargin insets.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x3x1(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Dp,
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bigMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(refTitle: ConstrainScope) {
        refTitle.top.linkTo(colTitle.bottom, margin = bigMargin24dp)
        // Top and bottom are both linked while height wraps content, so the title is centered
        // vertically in the gap between colTitle's bottom plus bigMargin24dp and the guideline
        // minus bigMargin.
        refTitle.bottom.linkTo(centerHorGuideline, margin = bigMargin)
        refTitle.start.linkTo(refTitle.parent.start, margin = bigMargin)
        refTitle.end.linkTo(refTitle.parent.end, margin = bigMargin)
        // The width is the parent width less bigMargin on each side: a 360dp parent with 16dp
        // margins gives 328dp.
        refTitle.width = Dimension.fillToConstraints
        refTitle.height = Dimension.wrapContent
    }
}
