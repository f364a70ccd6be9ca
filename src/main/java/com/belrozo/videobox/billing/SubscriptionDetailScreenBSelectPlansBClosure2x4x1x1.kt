/*
 * Semantics block that gives a node the content description passed in, the tab role, and the state
 * text supplied at construction.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class SubscriptionDetailScreenBSelectPlansBClosure2x4x1x1(
        private val annualContentDescription: String,
        private val stateNotSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.apply {
            // Replaces the text read out for this node with the value captured when the block was
            // created.
            contentDescription = annualContentDescription
            role = Role.Tab
            stateDescription = stateNotSelected
        }
    }

}
