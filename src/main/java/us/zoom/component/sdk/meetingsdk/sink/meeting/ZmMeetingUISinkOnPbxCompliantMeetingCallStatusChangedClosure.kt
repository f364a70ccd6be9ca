/*
 * Stores a conference instance and an integer status and passes both to onStatusUpdated each time
 * the closure is invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnPbxCompliantMeetingCallStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val status: Int
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onStatusUpdated(confInstInfo, status)
    }
}
