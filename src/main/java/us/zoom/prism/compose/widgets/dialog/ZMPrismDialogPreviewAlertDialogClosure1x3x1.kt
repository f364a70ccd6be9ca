/*
 * Callback that sets the shared showDialog state to false, recomposing readers of it.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.MutableState

internal class ZMPrismDialogPreviewAlertDialogClosure1x3x1(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		showDialog.value = false
	}
}
