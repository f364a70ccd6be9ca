/*
 * Places the content area directly under txtSelect at full parent width with a fixed 230dp height.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x8x1(
    private val txtSelect: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(refContent: ConstrainScope) {
        // Only the top is linked vertically, and the fixed height alone sets where the area ends.
        refContent.top.linkTo(txtSelect.bottom)
        refContent.start.linkTo(refContent.parent.start)
        refContent.end.linkTo(refContent.parent.end)
        refContent.width = Dimension.fillToConstraints
        refContent.height = Dimension.value(230.dp)
    }
}
