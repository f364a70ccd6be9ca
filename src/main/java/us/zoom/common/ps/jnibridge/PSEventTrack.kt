package us.zoom.common.ps.jnibridge

/**
 * The engine's event-tracking log for presentation-studio (clips) events.
 */
class PSEventTrack {
    external fun nativeAddEventTrackingLog(
        clientType: Int, location: Int, event: Int, subEvent: Int, eventType: Int, clipsId: String,
        tabName: Int, audioOn: Int, videoOn: Int, vbOn: Int, mirrorOn: Int
    ): Boolean
}
