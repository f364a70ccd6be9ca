/*
 * Turns recording actions into monitor events. Each public track method picks a fixed sub-event,
 * event type and location code. It passes them, with the caller's attributes, to buildEvent and
 * returns the Boolean from addTrackingLog on the built event. buildEvent maps the recording tab
 * and the four switches to integer codes and fills PSMonitorEvent in a fixed positional order. The
 * class holds no state, so the track methods may be called in any order.
 */
package us.zoom.zclips.eventtrack

import us.zoom.common.ps.eventtrack.PSMonitorEvent
import us.zoom.zclips.ui.recording.RecordingTab

class ClipsEventTracker {
    
    companion object {
        private const val TAG = "ZClipsEventTracker"
    }

    fun trackStartRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 5,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackStopRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 4,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackPauseRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 2,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackResumeRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 3,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackSaveRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 9,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    /**
     * Open is the only recording action here that reports location 2; the other recording actions
     * report location 3.
     */
    fun trackOpenRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 1,
            eventType = 2,
            location = 2,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackShareRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 7,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackDeleteRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 8,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    fun trackCloseRecording(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 6,
            eventType = 2,
            location = 3,
            attrs = attrs
        ).addTrackingLog()
    }

    /**
     * This is the only method with event type 1 and location 1; every other track method sends
     * event type 2.
     */
    fun trackClipsEvent(attrs: ZClipsRecordingEventAttrs): Boolean {
        return buildEvent(
            subEvent = 10,
            eventType = 1,
            location = 1,
            attrs = attrs
        ).addTrackingLog()
    }

    /**
     * The values passed to PSMonitorEvent are positional, so swapping any two changes which field
     * each code lands in.
     */
    private fun buildEvent(
        subEvent: Int,
        eventType: Int,
        location: Int,
        attrs: ZClipsRecordingEventAttrs,
    ): PSMonitorEvent {
        val clipsId = attrs.clipsId
        // This when has no else branch, so it covers exactly these three tabs, and a new
        // RecordingTab case would fail to compile until it gets a code. For example,
        // ScreenAndVideoTab gives 2.
        val recordingValue = when (attrs.tab) {
            RecordingTab.VideoOnlyTab -> 4
            RecordingTab.ScreenOnlyTab -> 3
            RecordingTab.ScreenAndVideoTab -> 2
        }
        // Switch attributes are reported as 1 when on and 2 when off.
        return PSMonitorEvent(
            1,
            location,
            1,
            subEvent,
            eventType,
            clipsId,
            recordingValue,
            if (attrs.audioOn) 1 else 2,
            if (attrs.videoOn) 1 else 2,
            if (attrs.vbOn) 1 else 2,
            if (attrs.mirrorOn) 1 else 2
        )
    }

}
