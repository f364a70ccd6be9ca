/*
 * Enables the sign entry only when the sign service exists with a non-null loginApp and limited
 * mode is off; both are checked on each read.
 */
package com.belrozo.videobox.navigation.feature

import us.zoom.internal.SdkModeChecker
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ServiceLocator
import us.zoom.module.api.sign.IZmSignService

@StabilityInferred(parameters = 1)
class SignFeature : NavigationFeature {
    override val isEnabled: Boolean
        get() {
            val loginApp = (ServiceLocator.service(IZmSignService::class.java) as IZmSignService?)?.loginApp
            return loginApp != null && !SdkModeChecker.isLimitedMode()
        }
}
