/*
 * Holds a question ID, a success flag and the conference info, and forwards them to a
 * WebinarQaSink's onQuestionResult when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnAddQuestionClosure(
    private val confInstInfo: ConfInstInfo,
    private val questionID: String,
    private val bSuccess: Boolean
) : Function1<WebinarQaSink, Unit> {
    /**
     * The fields are read-only vals, so every invocation delivers identical arguments to whichever
     * sink is passed in.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionResult(
            confInstInfo = confInstInfo,
            questionID = questionID,
            bSuccess = bSuccess
        )
    }
}
