/*
 * Captures two flags and a session id for a conference instance and passes them to
 * onSessionChanged on each invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCheckIfMeBelongsToSessionClosure(
    private val confInstInfo: ConfInstInfo,
    private val isBelongTo: Boolean,
    private val sessionID: String,
    private val isNewSession: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * isBelongTo and isNewSession share a type, so the compiler does not check their order.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onSessionChanged(confInstInfo, isBelongTo, sessionID, isNewSession)
    }
}
