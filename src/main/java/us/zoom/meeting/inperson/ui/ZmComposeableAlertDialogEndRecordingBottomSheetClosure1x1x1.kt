/*
 * Wraps onCancel in a function object whose invoke just calls it with no arguments.
 */
package us.zoom.meeting.inperson.ui

internal class ZmComposeableAlertDialogEndRecordingBottomSheetClosure1x1x1(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
