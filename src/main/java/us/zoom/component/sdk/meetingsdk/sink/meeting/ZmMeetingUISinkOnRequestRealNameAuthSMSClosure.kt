/*
 * Captures a conference instance, a request ID string and an integer result, then forwards all
 * three by name to onLegacyResult on the ConfEventListener passed to invoke. The result code is
 * not read or checked here.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestRealNameAuthSMSClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestID: String,
    private val result: Int,) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onLegacyResult(
            confInstInfo = confInstInfo,
            requestID = requestID,
            result = result
        )
    }

}
