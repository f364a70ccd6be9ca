/*
 * Wraps the subscribe callback so it runs first and then reports the renewal choice with
 * isFreeTrial.
 */
package com.belrozo.videobox.billing

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x8x1(
    private val onSubscribeClicked: () -> Unit,
    private val isFreeTrial: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        onSubscribeClicked()
        BillingNoticeTracker.trackRenewalChoice(isFreeTrial)
    }
}
