/*
 * A no-argument callback that does nothing when it is called.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenASelectPlanSmallScreenAClosure5 : () -> Unit {
    override fun invoke() {
    }
}
