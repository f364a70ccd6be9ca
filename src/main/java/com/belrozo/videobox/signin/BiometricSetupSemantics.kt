/*
 * Exposes the constraint layout's Measurer as the node's design info provider in semantics, so
 * tools that read semantics can query its constraint data.
 */
package com.belrozo.videobox.signin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.internal.Lambda

// 语义修改器：为约束布局设置设计信息提供者
class BiometricSetupSemantics(private val measurer: Measurer) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
