package com.belrozo.videobox.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import us.zoom.uicommon.activity.ZMActivity

/**
 * Starts the activities that leave the app for another one.
 */
object ActivityLauncherUtil {

    /** Opens this app's page in the app store, where the newer version is installed. */
    @JvmStatic
    fun startUpgrade(activity: ZMActivity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app store on the device: there is nothing to open.
        }
    }
}
