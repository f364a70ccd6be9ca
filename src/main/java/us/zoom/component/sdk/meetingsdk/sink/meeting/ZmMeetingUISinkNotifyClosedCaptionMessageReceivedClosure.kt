package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying closed caption message received.
 *
 * @property confInstInfo The meeting information.
 * @property msgId The message id.
 * @property content The message content.
 * @property time The message time.
 */
internal class ZmMeetingUISinkNotifyClosedCaptionMessageReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val msgId: String,
    private val content: String,
    private val time: Long
) : (ConfEventListener) -> Unit {

    /**
     * Routes the closed caption message to onMessageEdited with the msgId, content and time it
     * captured.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onMessageEdited(confInstInfo, msgId, content, time)
    }
}
