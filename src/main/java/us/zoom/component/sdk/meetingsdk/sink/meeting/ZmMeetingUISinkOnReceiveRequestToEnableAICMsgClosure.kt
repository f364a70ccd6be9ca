/*
 * Stores the sender and option values from a received request and forwards them with the
 * conference to onAicOptionChanged when applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received request to enable AIC to an observer.
 */
internal class ZmMeetingUISinkOnReceiveRequestToEnableAICMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
    private val aicOption: Long
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // aicOption is passed as the raw Long it was constructed with.
        listener.onAicOptionChanged(confInstInfo, senderId, aicOption)
    }
}
