/*
 * Holds a conference info and a byte array, and delivers them as one onExtraBytesReceived call on
 * the listener passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnIndicatorTabReceivedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val contentBytes: ByteArray
) : (ConfEventListener) -> Unit {

    /**
     * The bytes are not decoded or copied here.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onExtraBytesReceived(confInstInfo, contentBytes)
    }
}
