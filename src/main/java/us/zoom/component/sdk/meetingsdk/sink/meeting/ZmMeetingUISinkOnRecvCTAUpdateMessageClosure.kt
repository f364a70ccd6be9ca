/*
 * Captures a conference, a CTA id and an update action code, and forwards them to a listener's
 * onCtaUpdated when the instance is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received CTA update to an observer.
 */
internal class ZmMeetingUISinkOnRecvCTAUpdateMessageClosure(
    private val confInstInfo: ConfInstInfo,
    private val ctaId: String,
    private val updateAction: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // updateAction is passed as a plain Int, and no mapping happens here.
        listener.onCtaUpdated(confInstInfo, ctaId, updateAction)
    }
}
