package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda class for handling the event when annotation is shut down.
 *
 * @property confInstInfo Information about the conference instance.
 * @property renderInfo Information about the rendering of annotation.
 */
internal class ZmMeetingUISinkOnAnnotationShutDownClosure(
    private val confInstInfo: ConfInstInfo,
    private val renderInfo: Long
) : (ConfEventListener) -> Unit {

    /**
     * Handles the event when annotation is shut down by notifying the listener.
     *
     * @param listener The listener to be invoked when annotation is shut down.
     */
    override fun invoke(listener: ConfEventListener) {
        // The shut down event is delivered as onRenderInfoChanged, carrying the renderInfo Long
        // unchanged.
        listener.onRenderInfoChanged(confInstInfo, renderInfo)
    }
}
