/*
 * Marks the monthly billing option as a radio button and sets its spoken state for accessibility
 * services from the inverse of the annual selection flag.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

internal class SubscriptionBillingPeriodSelectPlansMonthlyModifierClosure1x1x1x1x1(
    private val isAnnualSelected: Boolean,
    private val stateSelected: String,
    private val stateNotSelected: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.RadioButton
        // The test is inverted, so with the same flag as the annual option exactly one of the two
        // reads as selected.
        semantics.stateDescription = if (!isAnnualSelected) stateSelected else stateNotSelected
    }
}
