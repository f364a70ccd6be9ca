/*
 * Captures a conference instance and a needApproval flag, then forwards both to a listener's
 * onApprovalChanged whenever the closure is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnWebinarNeedRegisterClosure(
    private val confInstInfo: ConfInstInfo,
    private val needApproval: Boolean
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onApprovalChanged(confInstInfo, needApproval)
    }
}
