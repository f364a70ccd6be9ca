package us.zoom.zapp.helper

import android.app.Activity
import us.zoom.uicommon.activity.ZMActivity

/**
 * Closing and finishing the activity that hosts an apps screen.
 */
object ZappHelper {
    /** An activity counts as in the foreground while it is active (resumed). */
    fun isInForeground(activity: Activity): Boolean =
        (activity as? ZMActivity)?.isActive ?: !activity.isFinishing

    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /** Closes the apps activity, if there is one still open. */
    fun closeZappActivity(activity: Activity?) {
        activity?.let { finishActivity(it) }
    }

    /** Leaving an app's page (back or exit) closes its activity. */
    fun handleExit(activity: Activity?) {
        closeZappActivity(activity)
    }
}
