/*
 * Delivers a speaker id and update action, together with the conference, to a listener's
 * onSpeakerUpdated each time the instance is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received speaker update to an observer.
 */
internal class ZmMeetingUISinkOnRecvSpeakerUpdateMessageClosure(
    private val confInstInfo: ConfInstInfo,
    private val speakerId: String,
    private val updateAction: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // Both values are forwarded exactly as constructed, and the closure keeps no state between
        // calls.
        listener.onSpeakerUpdated(confInstInfo, speakerId, updateAction)
    }
}
