package com.belrozo.videobox.utils

import com.belrozo.videobox.CurrentUserProfiles
import us.zoom.zimmsg.module.ZmMessengerModule

object ContactsIntegrationUtils {

    /** Whether contacts integration (cloud contacts) is on: the messenger option and the account both allow it. */
    @JvmStatic
    fun isContactsIntegrationEnabled(): Boolean {
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return false
        val userProfile = CurrentUserProfiles.getCurrentProfile() ?: return false
        return zoomMessenger.isEnabledMobileCloudContact && userProfile.isSupportCloudContacts()
    }
}
