/*
 * Keeps a conference instance and an enable flag and passes both to onEnabledChanged on the
 * listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnQuerySwitchStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val enable: Boolean
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onEnabledChanged(confInstInfo, enable)
    }
}
