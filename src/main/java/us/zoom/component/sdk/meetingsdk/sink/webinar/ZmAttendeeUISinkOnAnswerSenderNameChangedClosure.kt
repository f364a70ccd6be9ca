/*
 * Captures a sender JID and a question ID together with the conference info and, when applied to a
 * WebinarQaSink, calls its onQuestionSubmitted with exactly those values.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnAnswerSenderNameChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderJID: String,
    private val questionID: String
) : Function1<WebinarQaSink, Unit> {
    /**
     * Everything except the sink is fixed at construction.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionSubmitted(
            confInstInfo = confInstInfo,
            senderJID = senderJID,
            questionID = questionID
        )
    }
}
