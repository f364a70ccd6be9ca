/*
 * Function object whose every invocation just calls the wrapped onCancel callback.
 */
package us.zoom.meeting.inperson.ui

internal class ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2x2x2x1(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
