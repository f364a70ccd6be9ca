/*
 * Enables SIP calling if it is already enabled, or else if it is both unrestricted and allowed.
 */
package com.belrozo.videobox.navigation.feature

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.CmmSIPCallManager

@StabilityInferred(parameters = 1)
class SipCallFeature : NavigationFeature {
    /**
     * Since && binds tighter than ||, an enabled but restricted call still counts as enabled.
     */
    override val isEnabled: Boolean
        get() = CmmSIPCallManager.getInstance().isSipCallEnabled() ||
                !CmmSIPCallManager.getInstance().isSipCallRestricted() &&
                CmmSIPCallManager.getInstance().isSipCallAllowed()
}
