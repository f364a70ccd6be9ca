/*
 * Attaches the constraint layout measurer to a node's semantics as its design info provider, which
 * exposes the layout's design information through the semantics tree.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SubscriptionBillingPeriodSelectPlansInvokeInlinedConstraintLayoutClosure1x1x1(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
