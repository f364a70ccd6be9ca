/*
 * Captures the conference info, a question ID and an order-changed flag and, when applied to a
 * WebinarQaSink, passes them by name to its onQuestionOrderChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnUpvoteQuestionClosure(
    private val confInstInfo: ConfInstInfo,
    private val questionID: String,
    private val orderChanged: Boolean
) : Function1<WebinarQaSink, Unit> {
    /**
     * The flag is passed through as captured, whether true or false.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQuestionOrderChanged(
            confInstInfo = confInstInfo,
            questionID = questionID,
            orderChanged = orderChanged
        )
    }
}
