/*
 * Semantics block that sets the node's content description to a fixed value. Because it is a
 * stateless singleton, every call applies the same value.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object SubscriptionDetailScreenBSelectPlansBClosure : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = ""
    }

}
