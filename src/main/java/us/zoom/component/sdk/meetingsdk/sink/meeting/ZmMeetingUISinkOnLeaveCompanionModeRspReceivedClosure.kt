/*
 * Captures a conference instance, an agreement flag and a sender id, and replays them into
 * onRequestAnswered on whichever ConfEventListener the closure is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLeaveCompanionModeRspReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isAgree: Boolean,
    private val senderId: Long
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onRequestAnswered(confInstInfo, isAgree, senderId)
    }
}
