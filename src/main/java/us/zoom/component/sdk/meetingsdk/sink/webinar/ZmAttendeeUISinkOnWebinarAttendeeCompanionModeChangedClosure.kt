/*
 * Captures a ConfInstInfo, a node ID and a companion-mode flag. When invoked with a WebinarQaSink,
 * it calls onQaNodeCompanionMode with all three values in constructor order.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnWebinarAttendeeCompanionModeChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val nodeID: Long, private val bInCompanionMode: Boolean
) : (WebinarQaSink) -> Unit {
    override fun invoke(sink: WebinarQaSink) {
        sink.onQaNodeCompanionMode(confInstInfo, nodeID, bInCompanionMode)
    }
}
