/*
 * Stores a conference instance and, when invoked, calls onPaused on the listener with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarDataUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
) : Function1<ConfEventListener, Unit> {
    /**
     * Only the instance is passed.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onPaused(confInstInfo)
    }
}
