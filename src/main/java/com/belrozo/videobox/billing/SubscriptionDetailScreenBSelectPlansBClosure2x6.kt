/*
 * Semantics block that sets no property on the node it is applied to.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SubscriptionDetailScreenBSelectPlansBClosure2x6 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
