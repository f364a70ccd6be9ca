/*
 * Packages the conference info, a sender id, the emoji text and its type, and delivers them
 * together through onEmojiReceived when the closure runs against a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnEmojiReactionReceivedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
    private val emojiContent: String,
    private val emojiType: Int
) : (ConfEventListener) -> Unit {

    /**
     * Each invocation makes one call with the same four captured values.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onEmojiReceived(confInstInfo, senderId, emojiContent, emojiType)
    }
}
