/*
 * Holds an answer ID, a success flag and the conference info, and passes them by name to a
 * WebinarQaSink's onAnswerResult when the closure is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnAddAnswerClosure(
    private val confInstInfo: ConfInstInfo,
    private val answerID: String,
    private val bSuccess: Boolean
) : Function1<WebinarQaSink, Unit> {
    /**
     * The sink is the only input at call time, so invoking again, or on another sink, repeats the
     * same call with the same values.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onAnswerResult(
            confInstInfo = confInstInfo,
            answerID = answerID,
            bSuccess = bSuccess
        )
    }
}
