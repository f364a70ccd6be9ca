/*
 * Inserts an @ into the compose EditText when the mention popup action arrives, replacing any
 * selected text.
 */
package us.zoom.zmsg.fragment.composebox.actionhandler

import android.text.Selection
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposeHost

@StabilityInferred(parameters = 0)
class MentionActionHandler private constructor(private val viewHolder: MentionViewHolder) : ComposeActionListener {

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        if (action == Action.OpenMentionPopWinodw) {
            val editText = viewHolder.editText
            val text = editText.text
            val editTextStart = Selection.getSelectionStart(text)
            val editTextEnd = Selection.getSelectionEnd(text)
            // Selection start and end are -1 when the text has no selection, and then nothing is
            // inserted. With the cursor at 2 in "hi", the text becomes "hi@". With "there"
            // selected in "hi there" (3 to 8), it becomes "hi @".
            if (editTextStart >= 0 && editTextEnd >= 0) {
                text?.replace(editTextStart, editTextEnd, "@")
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class MentionViewHolder(val composeChain: ComposeHost, val editText: EditText) {

        fun createActionHandler() = MentionActionHandler(this)

    }
}
