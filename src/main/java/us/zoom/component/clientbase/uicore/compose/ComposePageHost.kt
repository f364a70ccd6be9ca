/*
 * Lets a page close itself with an optional result and reach its activity.
 */
package us.zoom.component.clientbase.uicore.compose

import androidx.fragment.app.FragmentActivity

interface ComposePageHost {
    fun requestClosePage(result: Any? = null)

    /**
     * Get the attached activity
     */
    fun getAttachedActivity(): FragmentActivity?
}
