/*
 * Captures the conference info, an operator JID and a list of question IDs and, when applied to a
 * WebinarQaSink, passes them by name to its onQuestionsDeleted.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUserDeleteQuestionsClosure(
    private val confInstInfo: ConfInstInfo,
    private val operatorJID: String,
    private val questionIDs: List<String>
) : Function1<WebinarQaSink, Unit> {
    /**
     * The list goes over as the same reference, and an empty list is passed on as it is.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionsDeleted(
            confInstInfo = confInstInfo,
            operatorJID = operatorJID,
            questionIDs = questionIDs
        )
    }
}
