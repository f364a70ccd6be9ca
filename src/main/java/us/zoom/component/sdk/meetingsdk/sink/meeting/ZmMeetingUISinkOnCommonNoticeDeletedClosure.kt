/*
 * Delivers a stored conference instance and byte array to onDataReceived on each invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCommonNoticeDeletedClosure(
    private val confInstInfo: ConfInstInfo,
    private val contentBytes: ByteArray,
) : Function1<ConfEventListener, Unit> {
    /**
     * The same array object held by this closure is handed to the listener.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onDataReceived(confInstInfo, contentBytes)
    }
}
