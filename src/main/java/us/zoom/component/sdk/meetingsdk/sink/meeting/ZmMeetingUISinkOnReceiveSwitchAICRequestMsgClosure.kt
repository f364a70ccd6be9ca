/*
 * Carries five values from a received request (the conference, request id, sender id, option and
 * switch action) to a listener's onAicSwitchRequested callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received switch-AIC request to an observer.
 */
internal class ZmMeetingUISinkOnReceiveSwitchAICRequestMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestId: String,
    private val senderId: Long,
    private val aicOption: Long,
    private val switchAction: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // switchAction and aicOption are forwarded as raw numbers in constructor order, and this
        // class neither validates nor maps them.
        listener.onAicSwitchRequested(confInstInfo, requestId, senderId, aicOption, switchAction)
    }
}
