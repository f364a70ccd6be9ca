/*
 * Captures only the conference info and, when invoked with a WebinarQaSink, calls its onQaStopped
 * with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnRefreshQAUIClosure(
    private val confInstInfo: ConfInstInfo
) : Function1<WebinarQaSink, Unit> {
    /**
     * No other data is carried, so every call is identical.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQaStopped(
            confInstInfo = confInstInfo
        )
    }
}
