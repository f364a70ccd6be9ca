/*
 * Reports the Zapp entry as enabled from BusinessFeatureUtils, always asking with a false mode
 * argument.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.utils.BusinessFeatureUtils

@StabilityInferred(parameters = 1)
class ZappFeature : NavigationFeature {
    override val isEnabled get() = BusinessFeatureUtils.isZappEnabledForMode(false)
}
