/*
 * Keeps the request id and sender id of a received request and passes them, after the conference,
 * to a listener's onReqReceived.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received request to start query to an observer.
 */
internal class ZmMeetingUISinkOnReceiveRequestToStartQueryMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val reqId: String,
    private val senderId: Long
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // reqId is forwarded as the second argument exactly as it was received.
        listener.onReqReceived(confInstInfo, reqId, senderId)
    }
}
