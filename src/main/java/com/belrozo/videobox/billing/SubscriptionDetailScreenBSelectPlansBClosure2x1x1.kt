/*
 * Constraint block that pins a child to its parent's top, start and end, with each edge inset by
 * bigMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenBSelectPlansBClosure2x1x1(private val bigMargin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            val parent1 = parent
            top.linkTo(parent1.top, margin = bigMargin)
            val parent2 = parent
            start.linkTo(parent2.start, margin = bigMargin)
            val parent3 = parent
            end.linkTo(parent3.end, margin = bigMargin)
            // The width fills the space between the start and end links. For example, a 360dp
            // parent with 16dp margins leaves 328dp.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
