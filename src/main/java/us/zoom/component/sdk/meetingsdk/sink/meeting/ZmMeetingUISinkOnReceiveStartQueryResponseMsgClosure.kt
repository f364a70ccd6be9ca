/*
 * Holds the timeout and agree flags of a received response and reports them with the conference to
 * a listener's onAgreeResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received start-query response to an observer.
 */
internal class ZmMeetingUISinkOnReceiveStartQueryResponseMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val timeout: Boolean,
    private val agree: Boolean
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // Both booleans are passed as given, so the timeout flag and the agree flag reach the
        // listener together in one call.
        listener.onAgreeResult(confInstInfo, timeout, agree)
    }
}
