/*
 * Captures a conference instance, an agreement flag and a user id, and forwards them in that order
 * to onUserAgreed on the supplied listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnPromoteConfirmReceiveClosure(
    private val confInstInfo: ConfInstInfo,
    private val agree: Boolean,
    private val userId: Long
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onUserAgreed(confInstInfo, agree, userId)
    }
}
