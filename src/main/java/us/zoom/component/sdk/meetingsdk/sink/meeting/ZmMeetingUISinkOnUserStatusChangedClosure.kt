/*
 * Bundles a cmd code, a user ID, a userAction code and an isMyself flag with the conference
 * instance, then replays them into OnUserStatusChanged on each listener it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnUserStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val cmd: Int,
    private val userID: Long,
    private val userAction: Int,
    private val isMyself: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * Each of the five values binds to the listener parameter with the same name as its
     * constructor property.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.OnUserStatusChanged(confInstInfo = confInstInfo, cmd = cmd, userID = userID, userAction = userAction, isMyself = isMyself)
    }
}
