/*
 * Carries a permission request's result as an event, so the fragment can handle it later.
 */
package com.belrozo.videobox.fragment

import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable

class ContactListFragmentPermissionEvent(private val requestCode: Int,
                                         private val permissions: Array<String>,
                                         private val grantResults: IntArray)
    : EventRunnable() {

    override fun run(ui: EventInfo) {
        // Any other receiver is ignored, and the result is dropped.
        if (ui is ContactListFragment) {
            ui.handleRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }
}
