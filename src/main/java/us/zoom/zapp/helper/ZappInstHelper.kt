package us.zoom.zapp.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartArguments
import us.zoom.zapp.data.ZappStartPageType

/**
 * Per-instance rules of the apps screens and opening an app in its own apps activity.
 */
object ZappInstHelper {
    // Named, not referenced: the apps activity and its app page are started by class name.
    private const val APP_ACTIVITY = "us.zoom.zapp.fragment.ZappAppActivity"
    private const val APP_FRAGMENT = "us.zoom.zapp.fragment.ZappAppFragment"
    private const val START_ARGUMENTS_KEY = "ZAPP_START_ARGUMENTS"

    fun isConfInst(inst: ZappAppInst): Boolean = inst == ZappAppInst.CONF_INST

    /** The meeting's apps screen lives beside the meeting and stays when stopped; the client's closes. */
    fun shouldKeepAlive(inst: ZappAppInst): Boolean = isConfInst(inst)

    /** Opens the app [appId] at [homeUrl] (empty: the app's own home) in the client's apps activity. */
    fun openApp(activity: Activity, appId: String, homeUrl: String = "") {
        val arguments = ZappStartArguments(
            ZappAppInst.PT_INST, ZappStartPageType.LAUNCHER_PAGE, appId, homeUrl, null, null, null, null
        )
        startAppActivity(activity, arguments)
    }

    /** Opens the app the user was invited to, by its id. */
    fun launchApp(activity: Activity, appId: String) {
        val arguments = ZappStartArguments(
            ZappAppInst.PT_INST, ZappStartPageType.INVITED_APP_PAGE, appId, "", appId, null, null, null
        )
        startAppActivity(activity, arguments)
    }

    private fun startAppActivity(activity: Activity, arguments: ZappStartArguments) {
        val fragmentArguments = Bundle().apply { putParcelable(START_ARGUMENTS_KEY, arguments) }
        val intent = Intent().apply {
            setClassName(activity, APP_ACTIVITY)
            putExtra("fragmentClass", APP_FRAGMENT)
            putExtra("fragmentArguments", fragmentArguments)
            putExtra("animType", 0)
        }
        ActivityUtils.safeStartActivity(activity, intent)
    }
}
