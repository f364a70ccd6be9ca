/*
 * Captures a conference instance, a sender user ID and an anonymity flag, and passes them as they
 * are to onAnonymousMessage each time the closure runs on a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnStartLiveTranscriptRequestReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val fromUserID: Long,
    private val isAnonymous: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * Returns Unit, so nothing the listener does is reported back to whoever runs the closure.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onAnonymousMessage(
            confInstInfo = confInstInfo,
            fromUserID = fromUserID,
            isAnonymous = isAnonymous
        )
    }
}
