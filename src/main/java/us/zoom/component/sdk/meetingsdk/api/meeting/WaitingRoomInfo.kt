package us.zoom.component.sdk.meetingsdk.api.meeting

/**
 * Waiting-room facts of a conference instance.
 */
interface WaitingRoomInfo {
    /** True when the waiting room of the instance is run by the service (auto sign-in waiting room). */
    fun isZoomSupported(confInst: ConfInstInfo): Boolean
}
