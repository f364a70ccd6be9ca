/*
 * Stateless singleton callback that takes an item index and does nothing with it.
 */
package us.zoom.prism.compose.widgets.dialog

internal object ZMPrismDialogPreviewSingleSelectAlertDialogClosure1x4 : (Int) -> Unit {
	override fun invoke(index: Int) {
	}
}
