/*
 * Stores a conference instance, a request ID string and a long sender ID, then reports them by
 * name through onRequestAcknowledged on the ConfEventListener passed to invoke. Neither ID is
 * inspected here.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnStartCMRRequestReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestID: String,
    private val senderID: Long) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onRequestAcknowledged(
            confInstInfo = confInstInfo,
            requestID = requestID,
            senderID = senderID
        )
    }

}
