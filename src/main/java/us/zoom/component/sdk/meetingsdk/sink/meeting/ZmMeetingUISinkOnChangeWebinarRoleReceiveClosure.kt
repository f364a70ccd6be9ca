/*
 * Stores a conference instance and a promotion flag, then delivers both to onPromoteChanged on
 * each listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnChangeWebinarRoleReceiveClosure(
    private val confInstInfo: ConfInstInfo,
    private val isPromote: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * Repeated calls deliver the same event again.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onPromoteChanged(confInstInfo, isPromote)
    }
}
