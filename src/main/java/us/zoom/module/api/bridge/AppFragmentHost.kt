/*
 * Keeps the fragment bound through the bridge until it is unbound, and derives a FragmentManager
 * from that fragment.
 */
package us.zoom.module.api.bridge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class AppFragmentHost : AppBridge {

    var appFragment: Fragment? = null

    override fun bindAppFragment(fragment: Fragment) {
        appFragment = fragment
    }

    fun getFragmentManager(): FragmentManager? =
        appFragment?.run {
            // Prefers the activity's manager, falling back to the parent manager; null when
            // nothing is bound.
            activity?.supportFragmentManager ?: parentFragmentManager
        }

    override fun unBindAppFragment() {
        appFragment = null
    }
}
