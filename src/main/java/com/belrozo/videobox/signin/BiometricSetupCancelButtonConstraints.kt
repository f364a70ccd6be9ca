/*
 * Places the cancel button: it stretches between the parent's start and end edges, each inset by
 * normalMargin, sits bigMargin above the parent's bottom, and has the fixed height itemHeight.
 */
package com.belrozo.videobox.signin

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// 取消按钮的约束：左右贴父布局，底部贴父布局底部
internal class BiometricSetupCancelButtonConstraints(private val normalMargin: Dp, private val bigMargin: Dp, private val itemHeight: Dp) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, normalMargin)
        constrainScope.end.linkTo(constrainScope.parent.end, normalMargin)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, bigMargin)
        // fillToConstraints makes the width follow the two horizontal links, not the button's
        // content.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.value(itemHeight)
    }
}
