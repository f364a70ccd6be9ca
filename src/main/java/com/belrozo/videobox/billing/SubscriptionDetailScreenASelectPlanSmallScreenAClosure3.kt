/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenASelectPlanSmallScreenAClosure3 : () -> Unit {
    override fun invoke() {
    }
}
