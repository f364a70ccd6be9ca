/*
 * Constraint block that places a child normalMargin below the parent's top. Horizontally, it sits
 * between colPlans' start and a vertical guideline, with each side inset by bigMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenBSelectPlansBClosure2x5x1(
        private val normalMargin: Dp, private val colPlans: ConstrainedLayoutReference,
        private val bigMargin: Dp,
        private val centerVerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            val parent1 = parent
            top.linkTo(parent1.top, margin = normalMargin)
            start.linkTo(colPlans.start, margin = bigMargin)
            end.linkTo(centerVerGuideline, margin = bigMargin)
            // With wrapContent width, the child keeps its measured size and is centred between the
            // start and end links instead of being stretched.
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
