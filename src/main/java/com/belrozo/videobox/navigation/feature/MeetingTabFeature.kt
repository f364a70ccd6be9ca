/*
 * Decides on each read whether the plain meeting tab shows. The tab is hidden when the user is
 * logged in and limited mode is on. Otherwise it needs the zm_config_use_4_pies_meeting_tab
 * resource to be false (default false) and the messenger module to allow the meeting tab.
 */
package com.belrozo.videobox.navigation.feature

import us.zoom.internal.SdkModeChecker
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.libtools.utils.ResourceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule

@StabilityInferred(parameters = 1)
class MeetingTabFeature : NavigationFeature {
    override val isEnabled: Boolean
        get() {
            val loginApp = (ServiceLocator.service(IZmSignService::class.java) as IZmSignService?)?.loginApp
            // A missing sign service gives a null loginApp, so limited mode alone does not hide
            // the tab; in that case the tab depends only on the resource and messenger checks.
            return if (loginApp != null && SdkModeChecker.isLimitedMode()) {
                false
            } else !ResourceUtils.getBoolean(
                VideoBoxApplication.getNonNullInstance(),
                R.bool.zm_config_use_4_pies_meeting_tab,
                false
            ) && ZmMessengerModule.getInstance().isMeetingTabEnabled()
        }
}
