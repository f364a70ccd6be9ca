/*
 * Has the same fields as the CTA URL closure but calls a different listener method: the conference
 * instance, success flag and destination URL go to onUrlResult on the listener given to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestResourceUrlResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean,
    private val destURL: String,
) : Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onUrlResult(
            confInstInfo = confInstInfo,
            success = success,
            destURL = destURL
        )
    }

}
