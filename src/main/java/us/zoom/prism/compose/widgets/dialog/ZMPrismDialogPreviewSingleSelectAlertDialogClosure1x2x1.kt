/*
 * Callback that sets the shared showDialog state to false, so composables reading it recompose.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.MutableState

internal class ZMPrismDialogPreviewSingleSelectAlertDialogClosure1x2x1(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		showDialog.value = false
	}
}
