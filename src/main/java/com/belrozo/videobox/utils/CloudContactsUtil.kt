/*
 * Decides whether cloud contacts apply to the current user, triggers loading them, and builds
 * label text for create or add-to-contact actions. Enabling and loading both need the messenger's
 * mobile cloud contact switch and the profile's support flag. isCloudContactsEnabled reads the
 * profile from CurrentUserProfiles, the other two methods from ZmPTApp's user app.
 * loadCloudContacts then hands the profile's cloud contact type to the integration helper.
 */
package com.belrozo.videobox.utils

import com.belrozo.videobox.CurrentUserProfiles
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R
import com.belrozo.videobox.common.jni.ZmContactApp
import us.zoom.zimmsg.module.ZmMessengerModule

class CloudContactsUtil {
    companion object {
        private const val TAG = "CloudContactsUtil"

        // 是否开启了外部联系人管理
        @JvmStatic
        fun isCloudContactsEnabled(): Boolean {
            // A null messenger or null profile both yield false rather than an error.
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
            if (zoomMessenger == null) {
                return false
            }

            val userProfile = CurrentUserProfiles.getCurrentProfile()
            if (userProfile == null) {
                return false;
            }

            // Both must hold: the messenger-wide mobile setting and the per-profile support flag.
            return zoomMessenger.isEnabledMobileCloudContact
                    && userProfile.isSupportCloudContacts()
        }

        // 根据指定的 cloud contact 类型来定制相关文本
        @JvmStatic
        fun getCloudContactLabel(
            isCreate: Boolean
        ): String? {
            val context = VideoBoxApplication.getNonNullInstance()
            // With no user profile this returns null, not a default label.
            val userProfile = ZmPTApp.getInstance().getUserApp().getUserProfile() ?: return null
            // The chosen action string is formatted with a provider label picked from the
            // profile's cloud contact type. For example, isCreate=true with type 3 gives the
            // create string filled with the label shared by types 2 to 4.
            return context.getString(
                if (isCreate) {
                    R.string.zm_cloud_contact_create_836058
                } else {
                    R.string.zm_cloud_contact_add_to_contact_836058
                },
                when (userProfile.getCloudContactType()) {
                    // Type 1 gets its own label, types 2, 3 and 4 share one, and every other
                    // value, including 0 or a negative number, gets the default label.
                    1 -> context.getString(R.string.zm_cloud_contact_type_google_836058)

                    2, 3, 4 -> context.getString(R.string.zm_cloud_contact_type_outlook_836058)

                    else -> context.getString(R.string.zm_cloud_contact_type_default_836058)
                }
            )
        }

        @JvmStatic
        fun loadCloudContacts() {
            // Each later check returns early and logs why. A missing messenger or integration
            // helper returns without logging.
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return

            if (!zoomMessenger.isEnabledMobileCloudContact) {
                LogHelper.info(TAG, "isEnabledMobileCloudContactOption is false")
                return
            } else {
                LogHelper.info(TAG, "contact integration feature is enabled")
            }

            val profile = ZmPTApp.getInstance().getUserApp().getUserProfile()
            if (profile == null) {
                LogHelper.info(TAG, "profile is null - unable to load cloud contacts")
                return
            }

            if (!profile.isSupportCloudContacts()) {
                LogHelper.info(TAG, "isSupportCloudContacts is false")
                return
            }

            val cloudContactType = profile.getCloudContactType()
            val contactIntegrationService =
                ZmContactApp.getInstance().integrationHelper ?: return

            // The helper's result is only logged; it is neither retried nor returned to callers.
            val res = contactIntegrationService.loadCloudContacts(cloudContactType)
            LogHelper.info(TAG, "type=$cloudContactType res=$res")
        }
    }
}
