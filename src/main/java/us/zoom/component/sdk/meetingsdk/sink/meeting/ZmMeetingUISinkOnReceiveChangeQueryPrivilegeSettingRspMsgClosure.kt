/*
 * Wraps a response's timeout and decline flags with the conference so they can be delivered to any
 * listener this function is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received change-query-privilege-setting response to an observer.
 */
internal class ZmMeetingUISinkOnReceiveChangeQueryPrivilegeSettingRspMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val timeout: Boolean,
    private val decline: Boolean
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // Both flags pass through as received, and no combination of them is filtered here.
        listener.onDeclineAnswered(confInstInfo, timeout, decline)
    }
}
