/*
 * Wraps only a conference instance, and invoking the closure with a listener calls that listener's
 * onCleared with it and returns nothing.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnWaitingRoomPresetVideoStatusChangedClosure(
    private val confInstInfo: ConfInstInfo
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onCleared(confInstInfo)
    }
}
