/*
 * Semantics block that marks a node as a tab. It sets the content description and the state text
 * given at construction.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class SubscriptionDetailScreenBSelectPlansBClosure2x2x1x1x1(
        private val annualContentDescription: String,
        private val stateSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            contentDescription = annualContentDescription
            // Role.Tab lets accessibility services announce the element as a tab, with
            // stateDescription read as its current state.
            role = Role.Tab
            stateDescription = stateSelected
        }
    }

}
