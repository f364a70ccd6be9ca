/*
 * Captures the conference info, an array of emoji strings and two int arrays, and hands all of
 * them to onEmojiReactions when applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnEmojiReactionReceivedInWebinarClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val emojis: Array<String>,
    private val counts: IntArray,
    private val reactionCategory: IntArray
) : (ConfEventListener) -> Unit {

    /**
     * The arrays are passed by reference without copying, and their lengths are never compared, so
     * the listener sees them exactly as stored.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onEmojiReactions(confInstInfo, emojis, counts, reactionCategory)
    }
}
