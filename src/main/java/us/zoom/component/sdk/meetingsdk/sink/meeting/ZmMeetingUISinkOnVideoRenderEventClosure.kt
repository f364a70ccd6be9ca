/*
 * Holds a conference instance, an integer type and a user id, and forwards them to a listener's
 * onUserTypeChanged each time the closure runs.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVideoRenderEventClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int,
    private val userId: Long
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onUserTypeChanged(confInstInfo, type, userId)
    }
}
