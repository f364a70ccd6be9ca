/*
 * Carries sponsorUserId and an action code from a received indication to a listener's
 * onSponsorAction, with the conference passed first.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received move-GR indication to an observer.
 */
internal class ZmMeetingUISinkOnRecvMoveGRIndicationClosure(
    private val confInstInfo: ConfInstInfo,
    private val sponsorUserId: Long,
    private val action: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // Because the class type is (ConfEventListener) -> Unit, an instance can be passed
        // directly wherever a function taking a listener is expected.
        listener.onSponsorAction(confInstInfo, sponsorUserId, action)
    }
}
