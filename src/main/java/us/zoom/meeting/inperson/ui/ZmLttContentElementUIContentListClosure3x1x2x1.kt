/*
 * Suspend block that scrolls a lazy list, with animation, to the index of the last message.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.inperson.data.SpeakerMessage

internal class ZmLttContentElementUIContentListClosure3x1x2x1(
    private val listState: LazyListState,
    private val messages: List<SpeakerMessage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = messages.size
        // Clamps the index at 0, so an empty list (count 0) and one message (count 1) both give
        // index 0, while 5 messages give 4.
        val last = if (count - 1 > 0) count - 1 else 0
        listState.animateScrollToItem(
            index = last
        )
    }
}
