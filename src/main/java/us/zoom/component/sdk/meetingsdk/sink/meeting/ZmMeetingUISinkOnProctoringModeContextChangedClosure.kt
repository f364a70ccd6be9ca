/*
 * Holds a conference instance and a byte array, handing that same array instance, without copying,
 * to onContextReceived on the listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnProctoringModeContextChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val contextBytes: ByteArray
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onContextReceived(confInstInfo, contextBytes)
    }
}
