/*
 * Event that carries a permission request result and, when run, hands it to the fragment only if
 * the target is a PBXFaxCreateFragment that is still added.
 */
package com.belrozo.videobox.view.sip.efax

import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable

class PermissionResultEvent(
    private val requestCode: Int,
    private val permissions: Array<String>,
    private val grantResults: IntArray
) : EventRunnable("PBXFaxNewFaxFragmentPermissionResult") {
    override fun run(ui: EventInfo) {
        val fragment = ui as? PBXFaxCreateFragment ?: return
        if (!fragment.isAdded) return
        fragment.callPermissionResult(requestCode, permissions, grantResults)
    }
}
