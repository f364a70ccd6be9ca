/*
 * Function object that forwards each invocation to the wrapped onOk callback.
 */
package us.zoom.meeting.inperson.ui

internal class ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2x2x1x1(private val onOk: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOk()
    }
}
