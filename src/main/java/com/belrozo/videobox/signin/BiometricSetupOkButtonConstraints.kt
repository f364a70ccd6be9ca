/*
 * Places the OK/retry button in the same horizontal band as the cancel button, inset by
 * normalMargin on both sides with fixed height itemHeight, but anchored to the cancel button
 * rather than the parent.
 */
package com.belrozo.videobox.signin

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// 确定/重试按钮的约束：左右贴父布局，底部位于取消按钮之上
internal class BiometricSetupOkButtonConstraints(private val normalMargin: Dp, private val btnCancel: ConstrainedLayoutReference, private val itemHeight: Dp) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, normalMargin)
        constrainScope.end.linkTo(constrainScope.parent.end, normalMargin)
        // Stacks this button normalMargin above btnCancel's top, so its vertical position moves
        // whenever the cancel button moves.
        constrainScope.bottom.linkTo(btnCancel.top, normalMargin)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.value(itemHeight)
    }
}
