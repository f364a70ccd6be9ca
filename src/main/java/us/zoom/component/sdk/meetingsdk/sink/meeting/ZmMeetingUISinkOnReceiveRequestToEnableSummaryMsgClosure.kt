/*
 * Delivers a stored conference and sender id to a listener through onSenderAcknowledged, once per
 * invocation of the instance.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received request to enable summary to an observer.
 */
internal class ZmMeetingUISinkOnReceiveRequestToEnableSummaryMsgClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The instance holds no mutable state, so invoking the same one repeatedly repeats the
        // identical callback.
        listener.onSenderAcknowledged(confInstInfo, senderId)
    }
}
