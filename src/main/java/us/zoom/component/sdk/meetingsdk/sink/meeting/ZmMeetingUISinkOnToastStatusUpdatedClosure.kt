/*
 * Carries a conference instance and a byte array to a listener's onBytesArrived call.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnToastStatusUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
    private val contentBytes: ByteArray,
) : Function1<ConfEventListener, Unit> {
    /**
     * Every listener this closure runs on gets the same array reference, so a change one listener
     * makes is seen by the next.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onBytesArrived(confInstInfo = confInstInfo, contentBytes = contentBytes)
    }
}
