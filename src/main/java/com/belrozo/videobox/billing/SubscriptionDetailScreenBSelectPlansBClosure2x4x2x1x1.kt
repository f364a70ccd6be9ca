/*
 * Semantics block that sets a node's role to tab and its state description to the string given at
 * construction. It sets no content description.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class SubscriptionDetailScreenBSelectPlansBClosure2x4x2x1x1(
        private val stateSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            role = Role.Tab
            stateDescription = stateSelected
        }
    }

}
