/*
 * Stores a conference info and a sender id, and forwards them through onSenderEvent on the
 * listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLeaveCompanionModeReqReceivedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long
) : (ConfEventListener) -> Unit {

    /**
     * Each invocation repeats the same call with the captured values.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onSenderEvent(confInstInfo, senderId)
    }
}
