/*
 * Stores isTimeout and isDecline from a received response and hands them with the conference to
 * onDeclineResult when invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received start-summary response to an observer.
 */
internal class ZmMeetingUISinkOnReceiveStartSummaryRspMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val isTimeout: Boolean,
    private val isDecline: Boolean
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // No logic combines the two flags here, so interpreting them is left to the listener.
        listener.onDeclineResult(confInstInfo, isTimeout, isDecline)
    }
}
