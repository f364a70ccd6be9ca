/*
 * A function value carrying a conference and a sender id, whose invocation with a listener calls
 * that listener's onSenderChanged once with both.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received request to enable query to an observer.
 */
internal class ZmMeetingUISinkOnReceiveRequestToEnableQueryMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // Only the sender id travels with the conference, since no other request data is kept.
        listener.onSenderChanged(confInstInfo, senderId)
    }
}
