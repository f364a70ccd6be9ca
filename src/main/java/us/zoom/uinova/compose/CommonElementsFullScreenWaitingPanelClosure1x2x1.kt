/*
 * Applied as a Compose semantics block, this stateless function object gives the receiver a fixed
 * content description.
 */
package us.zoom.uinova.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object CommonElementsFullScreenWaitingPanelClosure1x2x1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = ""
    }
}
