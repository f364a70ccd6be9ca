/*
 * Captures only a ConfInstInfo. Each invocation with a WebinarQaSink calls onQaReset on that sink,
 * so one instance can be replayed to several sinks.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUserListUpdatedClosure(
    private val confInstInfo: ConfInstInfo
) : (WebinarQaSink) -> Unit {
    override fun invoke(sink: WebinarQaSink) {
        sink.onQaReset(confInstInfo)
    }
}
