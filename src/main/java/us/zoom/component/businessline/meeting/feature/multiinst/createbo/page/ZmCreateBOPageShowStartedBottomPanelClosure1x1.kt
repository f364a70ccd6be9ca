/*
 * Keyboard action callback that hides the software keyboard when a controller exists, then calls
 * the page controller's onBroadcastSave whatever the action scope is.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ZmCreateBOPageShowStartedBottomPanelClosure1x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val page: ZmCreateBOPage,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        keyboardController?.hide()
        page.controller.onBroadcastSave()
    }
}
