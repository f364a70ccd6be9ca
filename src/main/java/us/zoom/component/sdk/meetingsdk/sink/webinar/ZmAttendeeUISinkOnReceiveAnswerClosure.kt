/*
 * Holds the conference info and an answer ID and, when applied to a WebinarQaSink, passes both to
 * its onAnswerLiked callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnReceiveAnswerClosure(
    private val confInstInfo: ConfInstInfo,
    private val answerID: String
) : Function1<WebinarQaSink, Unit> {
    /**
     * Invoking on several sinks gives each one the same answer ID.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onAnswerLiked(
            confInstInfo = confInstInfo,
            answerID = answerID
        )
    }
}
