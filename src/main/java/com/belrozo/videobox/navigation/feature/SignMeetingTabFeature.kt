/*
 * Counterpart to the meeting tab check: requires a non-null loginApp and limited mode off, and the
 * zm_config_use_4_pies_meeting_tab resource must be true.
 */
package com.belrozo.videobox.navigation.feature

import us.zoom.internal.SdkModeChecker
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.libtools.utils.ResourceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class SignMeetingTabFeature : NavigationFeature {
    override val isEnabled: Boolean
        get() {
            val loginApp = (ServiceLocator.service(IZmSignService::class.java) as IZmSignService?)?.loginApp
            // If the resource is missing, the false default keeps this disabled; with the resource
            // set, the plain meeting tab's negated check disables that tab instead.
            return loginApp != null && !SdkModeChecker.isLimitedMode() && ResourceUtils.getBoolean(
                VideoBoxApplication.getNonNullInstance(),
                R.bool.zm_config_use_4_pies_meeting_tab,
                false
            )
        }
}
