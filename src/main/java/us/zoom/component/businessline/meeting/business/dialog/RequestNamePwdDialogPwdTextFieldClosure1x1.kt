/*
 * Adapts a keyboard action callback so that triggering it hides the software keyboard.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class RequestNamePwdDialogPwdTextFieldClosure1x1(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // With a null controller the action does nothing.
        keyboardController?.hide()
    }
}
