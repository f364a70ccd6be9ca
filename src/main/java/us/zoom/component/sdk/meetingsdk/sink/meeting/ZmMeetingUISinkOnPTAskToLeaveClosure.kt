/*
 * Stores a conference instance and an integer reason code, then calls OnPTAskToLeave on the given
 * listener with both values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnPTAskToLeaveClosure(
    private val confInstInfo: ConfInstInfo,
    private val reason: Int
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.OnPTAskToLeave(confInstInfo, reason)
    }
}
