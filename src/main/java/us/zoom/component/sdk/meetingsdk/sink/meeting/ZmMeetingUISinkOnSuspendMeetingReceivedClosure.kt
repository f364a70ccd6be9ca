/*
 * Stores a sender ID and a suspendFeatures value, both Long, together with the conference
 * instance, and hands them to onFeaturesSuspended when applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSuspendMeetingReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderID: Long,
    private val suspendFeatures: Long,
) : Function1<ConfEventListener, Unit> {
    /**
     * Nothing is decoded here; the listener receives suspendFeatures as the raw Long.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onFeaturesSuspended(
            confInstInfo = confInstInfo,
            senderID = senderID,
            suspendFeatures = suspendFeatures,
        )
    }
}
