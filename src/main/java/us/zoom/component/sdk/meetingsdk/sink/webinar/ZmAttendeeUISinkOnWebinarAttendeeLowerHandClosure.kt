/*
 * Captures a ConfInstInfo and a node ID. When invoked with a WebinarQaSink, it calls
 * onQaNodeOpened on that sink with both values.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnWebinarAttendeeLowerHandClosure(
    private val confInstInfo: ConfInstInfo, private val nodeID: Long
) : (WebinarQaSink) -> Unit {
    override fun invoke(sink: WebinarQaSink) {
        sink.onQaNodeOpened(confInstInfo, nodeID)
    }
}
