/*
 * Captures the conference info, an operator JID and a list of answer IDs and, when invoked with a
 * WebinarQaSink, forwards them to its onAnswersDeleted.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUserDeleteAnswersClosure(
        private val confInstInfo: ConfInstInfo,
        private val operatorJID: String,
        private val answerIDs: List<String>
) : Function1<WebinarQaSink, Unit> {
    /**
     * The list goes over as the same reference, and an empty list is forwarded as it is.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onAnswersDeleted(
                confInstInfo = confInstInfo,
                operatorJID = operatorJID,
                answerIDs = answerIDs
        )
    }
}
