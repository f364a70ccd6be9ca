/*
 * A no-argument callback that performs no action when invoked.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenASelectPlanSmallScreenAClosure2 : () -> Unit {
    override fun invoke() {
    }
}
