/*
 * Holds one conference instance and hands it to a listener's onUnlocked callback when applied.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying call timeout.
 */
internal class ZmMeetingUISinkNotifyCallTimeoutClosure(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    /**
     * Can be applied to many listeners, and each one gets the same stored value.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onUnlocked(confInstInfo)
    }
}
