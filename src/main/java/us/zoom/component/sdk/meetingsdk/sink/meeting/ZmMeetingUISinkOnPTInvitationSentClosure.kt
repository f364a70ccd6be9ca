/*
 * Keeps a conference instance and a name string and forwards them unchanged to onNameChanged on
 * the listener passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnPTInvitationSentClosure(
    private val confInstInfo: ConfInstInfo,
    private val name: String
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onNameChanged(confInstInfo, name)
    }
}
