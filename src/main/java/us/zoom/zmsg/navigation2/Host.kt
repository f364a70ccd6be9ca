package us.zoom.zmsg.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Where a navigation request opens its page: inside a fragment container ([fm] or the activity's
 * manager, [containerId]) when the host names a container, else as a new screen started from
 * [activity] (or [fragment], which then receives the result of [requestCode]) with the intent
 * [flags].
 */
class Host @JvmOverloads constructor(
    val activity: FragmentActivity?,
    val fragment: Fragment? = null,
    val fm: FragmentManager? = null,
    val containerId: Int = 0,
    val flags: Int = 0,
    val requestCode: Int = 0,
) {
    /** The page opens inside the host's fragment container. */
    val isFragmentHost: Boolean
        get() = containerId != 0

    companion object {
        /** A host that opens the page as a new screen started from [activity]. */
        @JvmStatic
        fun buildActivityHost(activity: FragmentActivity): Host = Host(activity)
    }
}
