/*
 * Captures a type code and a result code next to the conference instance and hands all three to
 * onLegacyTypeResult when the closure is applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVerifyMeetingInfoResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int,
    private val result: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * Because the arguments are named, the two Int values type and result cannot be mixed up when
     * passed on.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onLegacyTypeResult(
            confInstInfo = confInstInfo,
            type = type,
            result = result
        )
    }
}
