package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda class for handling the event when annotation drawing starts.
 *
 * @property confInstInfo Information about the conference instance.
 */
internal class ZmMeetingUISinkOnAnnotationDrawStartClosure(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    /**
     * Handles the event when annotation drawing starts by notifying the listener.
     *
     * @param listener The listener to be invoked when annotation drawing starts.
     */
    override fun invoke(listener: ConfEventListener) {
        // The draw start event carries no detail of its own and reaches the listener as onRefresh
        // with only the meeting info.
        listener.onRefresh(confInstInfo)
    }
}
