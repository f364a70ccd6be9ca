package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying realtime closed caption message received.
 *
 * @property confInstInfo The meeting information.
 * @property content The message content.
 */
internal class ZmMeetingUISinkNotifyRealtimeClosedCaptionMessageReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val content: String
) : (ConfEventListener) -> Unit {

    /**
     * Delivers only the caption text with the meeting info; an empty content string is forwarded
     * like any other.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onContentUpdated(confInstInfo, content)
    }
}
