/*
 * Positions txtSelect on the center guideline, centered horizontally in the parent at its natural
 * width and a fixed 36dp height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x6x1(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(txtSelect: ConstrainScope) {
        txtSelect.top.linkTo(centerHorGuideline)
        txtSelect.start.linkTo(txtSelect.parent.start)
        txtSelect.end.linkTo(txtSelect.parent.end)
        // Linking both start and end to the parent with a wrapContent width centers it; the left
        // and right blocks and the content area anchor to its edges.
        txtSelect.width = Dimension.wrapContent
        txtSelect.height = Dimension.value(36.dp)
    }
}
