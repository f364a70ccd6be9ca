/*
 * Holds a ConfInstInfo, a node ID and a guest flag. Invoking it with a WebinarQaSink calls
 * onQaNodeGuestChanged with those three values unchanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnWebinarAttendeeGuestStatusChangedClosure(
    private val confInstInfo: ConfInstInfo, private val nodeID: Long, private val isGuest: Boolean
) : (WebinarQaSink) -> Unit {
    override fun invoke(sink: WebinarQaSink) {
        sink.onQaNodeGuestChanged(confInstInfo, nodeID, isGuest)
    }
}
