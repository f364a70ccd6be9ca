/*
 * Marks the annual billing option as a radio button and sets its spoken state for accessibility
 * services based on the annual selection flag.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class SubscriptionBillingPeriodSelectPlansAnnualModifierClosure1x1x1x1x1(
    private val isAnnualSelected: Boolean,
    private val stateSelected: String,
    private val stateNotSelected: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.RadioButton
        // When annual is chosen, this option reads as stateSelected.
        semantics.stateDescription = if (isAnnualSelected) stateSelected else stateNotSelected
    }
}
