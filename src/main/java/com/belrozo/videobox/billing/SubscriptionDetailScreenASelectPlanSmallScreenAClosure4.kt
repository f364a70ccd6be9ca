/*
 * A no-argument callback whose body is empty, so invoking it has no effect.
 */
package com.belrozo.videobox.billing

internal object SubscriptionDetailScreenASelectPlanSmallScreenAClosure4 : () -> Unit {
    override fun invoke() {
    }
}
