/*
 * Keyboard action callback that hides the soft keyboard when the action fires.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Hides the software keyboard when the keyboard action fires.
internal class ZmCreateBOPagePreCreateTopContentClosure1x1x1(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // With a null controller the action does nothing.
        if (keyboardController != null) {
            keyboardController.hide()
        }
    }
}
