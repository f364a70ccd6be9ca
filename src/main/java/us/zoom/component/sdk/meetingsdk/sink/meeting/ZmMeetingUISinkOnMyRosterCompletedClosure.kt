/*
 * Keeps the conference instance alone and forwards it to onMyRosterCompleted on each listener the
 * closure is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnMyRosterCompletedClosure(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onMyRosterCompleted(confInstInfo)
    }
}
