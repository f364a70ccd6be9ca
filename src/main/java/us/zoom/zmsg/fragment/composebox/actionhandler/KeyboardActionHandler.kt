/*
 * Turns compose actions into soft-keyboard show and hide calls on the holder's EditText. When the
 * keyboard opens on a visible, focused field, it asks the panel dispatcher for the text input
 * panel. Any other action is ignored.
 */
package us.zoom.zmsg.fragment.composebox.actionhandler

import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.Keyboard
import us.zoom.zmsg.fragment.composebox.PanelDispatcher
import us.zoom.zmsg.fragment.composebox.ViewPanel

@StabilityInferred(parameters = 0)
class KeyboardActionHandler private constructor(private val viewHolder: KeyboardViewHolder) : ComposeActionListener {

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        if (action == Action.OpenKeyboard) {
            (data as? Keyboard)?.let{
                // Focus is requested only when the event is a Keyboard that asks for it. Other
                // event types still lead to the keyboard being shown.
                if (it.focused) {
                    viewHolder.editText.requestFocus()
                }
            }

            // A null detector gives no state to check, so the keyboard is always asked to show in
            // that case.
            val detector = viewHolder.keyboardDetector
            // The keyboard is not shown again when the detector reports it is already open.
            if (detector != null && detector.isKeyboardOpen()) return
            KeyboardUtils.showKeyboard(viewHolder.editText.context, viewHolder.editText, 0)
            return
        }

        if (action == Action.CloseKeyboard) {
            KeyboardUtils.hideKeyboard(viewHolder.editText.context, viewHolder.editText, 0)
            return
        }
        val editText = viewHolder.editText
        // A hidden field, or a visible one without focus, leaves the current panel unchanged.
        if (action == Action.OnKeyboardOpen && editText.isShown) {
            if (editText.isFocused) {
                viewHolder.panelDispatcher.show(ViewPanel.TextInput)
            }
            return
        }
    }

    @StabilityInferred(parameters = 0)
    abstract class KeyboardViewHolder(val panelDispatcher: PanelDispatcher, val editText: EditText) {

        abstract val keyboardDetector: ZMKeyboardDetector?

        fun createActionHandler() = KeyboardActionHandler(this)
    }
}
