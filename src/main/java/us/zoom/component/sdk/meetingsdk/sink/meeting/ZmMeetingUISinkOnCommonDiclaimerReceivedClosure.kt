/*
 * Delivers a stored conference instance and byte array to onChatBytesReceived when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCommonDiclaimerReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val contentBytes: ByteArray,
) : Function1<ConfEventListener, Unit> {
    /**
     * The array reference itself is passed, so writes made to it after construction are seen by
     * the listener.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onChatBytesReceived(confInstInfo, contentBytes)
    }
}
