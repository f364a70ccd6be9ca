/*
 * Captures the conference info, a question ID and an order-changed flag and, when invoked with a
 * WebinarQaSink, forwards all three by name to its onQuestionPinned.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnRevokeUpvoteQuestionClosure(
    private val confInstInfo: ConfInstInfo,
    private val questionID: String,
    private val orderChanged: Boolean
) : Function1<WebinarQaSink, Unit> {
    /**
     * The flag is relayed as captured, whether true or false.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionPinned(
            confInstInfo = confInstInfo,
            questionID = questionID,
            orderChanged = orderChanged
        )
    }
}
