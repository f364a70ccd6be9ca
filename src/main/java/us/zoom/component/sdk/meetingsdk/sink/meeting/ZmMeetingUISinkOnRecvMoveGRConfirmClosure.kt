/*
 * Stores the action code and success flag of a received confirmation and reports them with the
 * conference through a listener's onActionResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received move-GR confirmation to an observer.
 */
internal class ZmMeetingUISinkOnRecvMoveGRConfirmClosure(
    private val confInstInfo: ConfInstInfo,
    private val action: Int,
    private val isOk: Boolean
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // isOk is the last argument and is forwarded without inspection.
        listener.onActionResult(confInstInfo, action, isOk)
    }
}
