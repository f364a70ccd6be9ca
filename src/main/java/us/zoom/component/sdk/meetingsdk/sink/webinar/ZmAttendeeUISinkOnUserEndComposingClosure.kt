/*
 * Holds the conference info and a question ID and, when invoked with a WebinarQaSink, forwards
 * them to its onQuestionHidden callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUserEndComposingClosure(
    private val confInstInfo: ConfInstInfo,
    private val questionID: String
) : Function1<WebinarQaSink, Unit> {
    /**
     * Every call sends the same captured values.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionHidden(
            confInstInfo = confInstInfo,
            questionID = questionID
        )
    }
}
