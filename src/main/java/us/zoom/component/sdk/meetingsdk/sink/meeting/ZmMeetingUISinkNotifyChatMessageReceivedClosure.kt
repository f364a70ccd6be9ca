package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying chat message received.
 *
 * @property confInstInfo The meeting info.
 * @property isSelfSend Whether the message is sent from self.
 * @property msgId The message id.
 * @property sender The sender id.
 * @property senderDisplayName The sender display name.
 * @property receiver The receiver id.
 * @property receiverDisplayName The receiver display name.
 * @property content The message content.
 * @property time The message time.
 */
internal class ZmMeetingUISinkNotifyChatMessageReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isSelfSend: Boolean,
    private val msgId: String,
    private val sender: Long,
    private val senderDisplayName: String,
    private val receiver: Long,
    private val receiverDisplayName: String,
    private val content: String,
    private val time: Long
) : (ConfEventListener) -> Unit {

    /**
     * Forwards all nine captured values in constructor order; since sender and receiver are both
     * Long, swapping them compiles cleanly, so argument order here must match the listener
     * signature.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onChatMessageReceived(
            confInstInfo, isSelfSend, msgId, sender, senderDisplayName,
            receiver, receiverDisplayName, content, time
        )
    }
}
