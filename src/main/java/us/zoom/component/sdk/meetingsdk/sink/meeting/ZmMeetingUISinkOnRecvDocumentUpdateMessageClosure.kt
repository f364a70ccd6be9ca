/*
 * Holds a document id and update action from a received message and delivers them, with the
 * conference, to onDocUpdated on each listener it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received document update to an observer.
 */
internal class ZmMeetingUISinkOnRecvDocumentUpdateMessageClosure(
    private val confInstInfo: ConfInstInfo,
    private val docId: String,
    private val updateAction: Int
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The id comes before the action code, following the conference, in the same order the
        // constructor takes them.
        listener.onDocUpdated(confInstInfo, docId, updateAction)
    }
}
