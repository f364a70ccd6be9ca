/*
 * Holds a ConfInstInfo and a question ID. When invoked with a WebinarQaSink, it calls
 * onQuestionRevoked on that sink with exactly those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUserEndLivingClosure(
    private val confInstInfo: ConfInstInfo,
    private val questionID: String
) : (WebinarQaSink) -> Unit {
    override fun invoke(sink: WebinarQaSink) {
        sink.onQuestionRevoked(confInstInfo, questionID)
    }
}
