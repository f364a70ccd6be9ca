/*
 * Holds one integer type and its conference instance, and calls onLegacyType with both whenever
 * the closure is run on a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVerifyMeetingInfoClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * The type Int is not validated, so every value reaches the listener.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onLegacyType(
            confInstInfo = confInstInfo,
            type = type
        )
    }
}
