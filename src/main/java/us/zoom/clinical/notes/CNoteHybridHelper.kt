/*
 * Answers whether a clinical note meeting is in progress, treating a missing main service as no
 * meeting.
 */
package us.zoom.clinical.notes

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.module.api.IMainService

object CNoteHybridHelper {
    private const val TAG = "ZmCnoteHybridHelper"

    /**
     * Check if a clinical note meeting is in progress
     */
    fun isMeetingInProgress(): Boolean {
        val iMainService = ServiceLocator.getService(
            IMainService::class.java
        )
        // The && short-circuits, so the PT app is queried only when the service exists.
        return iMainService != null && ZmPTApp.getInstance().commonApp.isClinicalNoteMeetingInProgress()
    }
}
