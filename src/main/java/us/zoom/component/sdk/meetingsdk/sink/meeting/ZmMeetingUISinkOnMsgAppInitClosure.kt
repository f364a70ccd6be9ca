/*
 * Carries only the conference instance and, when invoked with a listener, reports it through
 * onMeetingEnded with no further arguments.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnMsgAppInitClosure(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onMeetingEnded(confInstInfo)
    }
}
