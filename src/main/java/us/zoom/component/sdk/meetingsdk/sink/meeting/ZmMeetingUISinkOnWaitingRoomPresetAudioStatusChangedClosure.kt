/*
 * Wraps only a conference instance, and invoking the closure with a listener calls that listener's
 * onVisible with it and returns nothing.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnWaitingRoomPresetAudioStatusChangedClosure(
    private val confInstInfo: ConfInstInfo
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onVisible(confInstInfo)
    }
}
