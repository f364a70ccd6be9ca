/*
 * Holds one received request's values and, as a function of a listener, hands them to that
 * listener's onSettingRequested callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received change-query-privilege-setting request to an observer.
 */
internal class ZmMeetingUISinkOnReceiveChangeQueryPrivilegeSettingReqMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val reqId: String,
    private val senderId: Long,
    private val expectSetting: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The fields are read-only vals, so applying one instance to many listeners gives each
        // listener the same four arguments.
        listener.onSettingRequested(confInstInfo, reqId, senderId, expectSetting)
    }
}
