/*
 * Constraint block that attaches a child to its parent's top, start and end edges, each offset by
 * bigMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SubscriptionDetailScreenBSelectPlansBClosure2x3x1(private val bigMargin: Dp) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            val parent1 = parent
            top.linkTo(parent1.top, margin = bigMargin)
            val parent2 = parent
            start.linkTo(parent2.start, margin = bigMargin)
            val parent3 = parent
            end.linkTo(parent3.end, margin = bigMargin)
            // fillToConstraints stretches the width across both horizontal links. For example, a
            // 400dp parent with 20dp margins yields 360dp.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
