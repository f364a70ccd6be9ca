package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda class for handling the event when annotation starts.
 *
 * @property confInstInfo Information about the conference instance.
 * @property isMyselfAnnotation Whether the annotation is from myself.
 * @property renderInfo Information about the rendering of annotation.
 */
internal class ZmMeetingUISinkOnAnnotationStartedUpClosure(
    private val confInstInfo: ConfInstInfo,
    private val isMyselfAnnotation: Boolean,
    private val renderInfo: Long
) : (ConfEventListener) -> Unit {

    /**
     * Handles the event when annotation starts by notifying the listener.
     *
     * @param listener The listener to be invoked when annotation starts.
     */
    override fun invoke(listener: ConfEventListener) {
        // Passes the isMyselfAnnotation flag and renderInfo through onAnnotationChanged in the
        // order they were captured.
        listener.onAnnotationChanged(confInstInfo, isMyselfAnnotation, renderInfo)
    }
}
