/*
 * Bundles a conference instance, a request id string and a sender id, then hands them in that
 * order to onRequestReceived on the listener passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLocalRecordPermissionReqReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestId: String,
    private val senderId: Long
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onRequestReceived(confInstInfo, requestId, senderId)
    }
}
