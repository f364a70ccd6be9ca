/*
 * Keeps a set of live activities, adding each when it is created and removing it when it is
 * destroyed; the other lifecycle callbacks do nothing. Once registered with the Application, this
 * set is the list of activities that the theme config recreates.
 */
package us.zoom.prism.dynamictheme

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.HashSet

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = HashSet<Activity>()

    /**
     * Returns the backing set itself, so callers see later additions and removals.
     */
    fun getActivities(): Set<Activity> {
        return activities
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
