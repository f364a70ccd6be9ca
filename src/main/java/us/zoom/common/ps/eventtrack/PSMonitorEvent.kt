/*
 * Holds the fields of one tracking event and forwards them in a single call to the native event
 * tracker from PSMgr. addTrackingLog returns false when getEventTrack() yields null, or else the
 * native call's own result. Because most fields are Int, swapping two of them in the constructor
 * or the call compiles without error.
 */
package us.zoom.common.ps.eventtrack

import us.zoom.common.ps.jnibridge.PSMgr

class PSMonitorEvent(
        private val clientType: Int,
        private val location: Int,
        private val event: Int,
        private val subEvent: Int,
        private val eventType: Int,
        private val clipsId: String,
        private val tabName: Int,
        private val audioOn: Int,
        private val videoOn: Int,
        private val vbOn: Int,
        private val mirrorOn: Int
) {
    companion object {
        private const val LOG_TAG = "PSMonitorEvent"
    }

    fun addTrackingLog(): Boolean {
        return PSMgr.getEventTrack()?.nativeAddEventTrackingLog(
                clientType,
                location,
                event,
                subEvent,
                eventType,
                clipsId,
                tabName,
                audioOn,
                videoOn,
                vbOn,
                mirrorOn
        ) ?: false
    }
}
