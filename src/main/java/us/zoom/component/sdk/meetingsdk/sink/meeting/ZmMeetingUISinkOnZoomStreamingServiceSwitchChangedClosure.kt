/*
 * Captures a conference instance and an isNewSwitch flag, then forwards both to a listener's
 * onSwitchChanged whenever the closure is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnZoomStreamingServiceSwitchChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isNewSwitch: Boolean
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onSwitchChanged(confInstInfo, isNewSwitch)
    }
}
