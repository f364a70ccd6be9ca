/*
 * Reports the SIP entry as enabled from CmmSIPCallManager's isSipFeatureEnabled, read again on
 * each access.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.CmmSIPCallManager

@StabilityInferred(parameters = 1)
class SipFeature : NavigationFeature {
    override val isEnabled get() = CmmSIPCallManager.getInstance().isSipFeatureEnabled()
}
