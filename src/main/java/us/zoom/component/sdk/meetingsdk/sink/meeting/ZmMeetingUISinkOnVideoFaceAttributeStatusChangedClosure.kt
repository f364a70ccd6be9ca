/*
 * Captures a conference instance and an integer status at construction, then hands both to a
 * listener's onStatusReceived whenever the closure is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Because it implements Function1, an instance can be passed wherever a (ConfEventListener) ->
 * Unit function is expected.
 */
internal class ZmMeetingUISinkOnVideoFaceAttributeStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val status: Int
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onStatusReceived(confInstInfo, status)
    }
}
