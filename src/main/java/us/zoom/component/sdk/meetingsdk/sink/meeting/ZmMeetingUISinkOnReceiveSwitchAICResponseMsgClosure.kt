/*
 * Bundles the conference with a response's timeout and agree flags and its switch action, then
 * passes all four to onAicSwitchAnswered on the given listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received switch-AIC response to an observer.
 */
internal class ZmMeetingUISinkOnReceiveSwitchAICResponseMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val isTimeout: Boolean,
    private val isAgree: Boolean,
    private val switchAction: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The switch action Int travels unchanged after the two flags.
        listener.onAicSwitchAnswered(confInstInfo, isTimeout, isAgree, switchAction)
    }
}
