/*
 * Opens OtherMeetingDialog on the activity's support fragment manager each time the controller's
 * dialog state flow emits true.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.inperson.ui.OtherMeetingDialog

internal class ZmPersonalMeetingPageOnAddToScreenClosure6x1(
    private val page: ZmPersonalMeetingPage,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No lifecycle guard is applied here, so collection keeps running until the coroutine that
        // invokes this is cancelled.
        page.controller.dialogStateFlow.collect {
            if (it) {
                // A false value does nothing, so this collector never dismisses a dialog that is
                // already open.
                OtherMeetingDialog.show(activity.supportFragmentManager)
            }
        }
    }
}
