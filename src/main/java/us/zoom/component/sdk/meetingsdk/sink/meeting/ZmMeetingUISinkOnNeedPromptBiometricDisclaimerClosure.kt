/*
 * Holds only the conference instance and reports it through onRecordingStopped on whichever
 * listener the closure is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnNeedPromptBiometricDisclaimerClosure(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onRecordingStopped(confInstInfo)
    }
}
