/*
 * Stateless singleton callback that takes no arguments and does nothing when invoked.
 */
package us.zoom.prism.compose.widgets.dialog

internal object ZMPrismDialogZMAlertDialogClosure4 : () -> Unit {
	override fun invoke() {
	}
}
