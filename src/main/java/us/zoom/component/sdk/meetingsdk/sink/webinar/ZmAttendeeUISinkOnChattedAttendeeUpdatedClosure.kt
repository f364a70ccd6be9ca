/*
 * Stores the conference info and a node ID and, when invoked with a WebinarQaSink, forwards both
 * to its onQaNodeChanged callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnChattedAttendeeUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
    private val nodeID: Long
) : Function1<WebinarQaSink, Unit> {
    /**
     * The sink is chosen per call, so one instance can notify several sinks in turn.
     */
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        dispatchToObservers.onQaNodeChanged(
            confInstInfo = confInstInfo,
            nodeID = nodeID
        )
    }
}
