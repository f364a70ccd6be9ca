/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenASelectPlanSmallScreenAClosure : () -> Unit {
    override fun invoke() {
    }
}
