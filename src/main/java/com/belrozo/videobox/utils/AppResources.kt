package com.belrozo.videobox.utils

import com.belrozo.videobox.VideoBoxApplication
import us.zoom.videomeetings.R

/**
 * App-wide texts that do not depend on a screen.
 */
class AppResources {
    companion object {
        /**
         * Title of the team (cloud) contact row in the contact menus: the create title when
         * [create] is true, else the add-to-existing title.
         */
        fun getTeamContactMenuTitle(create: Boolean): String {
            val context = VideoBoxApplication.getNonNullInstance()
            return context.getString(
                if (create) R.string.zm_cloud_contact_create_836058 else R.string.zm_cloud_contact_add_to_contact_836058
            )
        }
    }
}
