/*
 * Holds a conference instance, a user id and a silent-mode flag as immutable values and forwards
 * them unchanged to onSilentModeChanged each time it is invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLeavingSilentModeStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val userId: Long,
    private val isLeavingSilentMode: Boolean
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onSilentModeChanged(confInstInfo, userId, isLeavingSilentMode)
    }
}
