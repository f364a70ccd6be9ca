/*
 * Provides a shared no-argument callback that does nothing when called.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenBSelectPlanSmallScreenBClosure3 : () -> Unit {
    override fun invoke() {
    }
}
