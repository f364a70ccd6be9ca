/*
 * Keeps a conference instance and two flags, and whenever the closure is applied to a
 * ConfEventListener it hands them unchanged to that listener's onDeclineTimeout.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnStartCMRRequestResponseReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isTimeout: Boolean,
    private val isDecline: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * The flags are bound by name, so listing isTimeout and isDecline in another order here could
     * never swap them.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onDeclineTimeout(
            confInstInfo = confInstInfo,
            isTimeout = isTimeout,
            isDecline = isDecline,
        )
    }
}
