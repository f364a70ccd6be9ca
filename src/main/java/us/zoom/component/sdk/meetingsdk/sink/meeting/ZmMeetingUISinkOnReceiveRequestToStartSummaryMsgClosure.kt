/*
 * Captures a conference, request id and sender id, and when applied to a listener forwards all
 * three to its onRequestCanceled callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received request to start summary to an observer.
 */
internal class ZmMeetingUISinkOnReceiveRequestToStartSummaryMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestId: String,
    private val senderId: Long,
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The argument order is conference, requestId, senderId, matching the constructor order.
        listener.onRequestCanceled(confInstInfo, requestId, senderId)
    }
}
