/*
 * Captures a conference info, two user ids and a boolean flag, and forwards them through
 * onUserBoundChanged when the closure is applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnHostBindTelNotificationClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val operatorUserId: Long,
    private val boundUserId: Long,
    private val isBound: Boolean
) : (ConfEventListener) -> Unit {

    /**
     * operatorUserId comes before boundUserId here, matching the constructor order.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onUserBoundChanged(confInstInfo, operatorUserId, boundUserId, isBound)
    }
}
