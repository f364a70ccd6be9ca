/*
 * Stores a conference instance and, when invoked, calls onAcknowledged on the listener with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarElementDataUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
) : Function1<ConfEventListener, Unit> {
    /**
     * No further values come with this notification.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onAcknowledged(confInstInfo)
    }
}
