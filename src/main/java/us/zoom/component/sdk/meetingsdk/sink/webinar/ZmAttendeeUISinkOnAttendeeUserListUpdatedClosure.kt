/*
 * Wraps the conference info and an integer list action so that a WebinarQaSink's
 * onQaBuddyListAction can later be called with them.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnAttendeeUserListUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
    private val qaBuddyListAction: Int
) : Function1<WebinarQaSink, Unit> {
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        // The arguments are positional, so they follow onQaBuddyListAction's declared order.
        dispatchToObservers.onQaBuddyListAction(
            confInstInfo,
            qaBuddyListAction
        )
    }
}
