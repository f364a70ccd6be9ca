/*
 * Draws one row of a lazy list by fetching the speaker message at the given index and sending it,
 * by subtype, to the matching fill function.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import us.zoom.meeting.inperson.data.SpeakerMessage

class ZmLttContentElementUIContentListInvokeInlinedItemsIndexedDefaultClosure3x1x1x3(private val items: List<SpeakerMessage>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items.get(index)
        // Only the three listed subtypes draw anything, and any other message emits nothing for
        // this row. EditableSpeaker is tested first, so an item matching both it and Speaker takes
        // the editable branch.
        when (item) {
            is SpeakerMessage.EditableSpeaker -> {
                fillDefaultSpeakerItem(item, index)
            }

            is SpeakerMessage.Speaker -> {
                fillSpeakerItem(item, index)
            }

            is SpeakerMessage.Content -> {
                fillContentItem(item)
            }

            else -> {
            }
        }
    }
}
