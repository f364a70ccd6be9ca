/*
 * Semantics block that sets no properties, so it adds nothing to the node it is applied to.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 清空节点信息
 */
internal object SubscriptionBillingPeriodSelectPlansClosure1x1x1x5x1x2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
