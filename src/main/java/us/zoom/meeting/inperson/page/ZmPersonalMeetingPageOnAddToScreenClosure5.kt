/*
 * Shows a long toast with the AI turn-on message each time the controller's turn-on flow emits
 * true while the activity is at least CREATED. False values are ignored.
 */
package us.zoom.meeting.inperson.page

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import us.zoom.uicommon.widget.ToastUtils2
import us.zoom.videomeetings.R

internal class ZmPersonalMeetingPageOnAddToScreenClosure5(
    private val activity: FragmentActivity,
    private val page: ZmPersonalMeetingPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is tied to the activity lifecycle and is cancelled once it falls below
        // CREATED, so no new toasts are requested after destruction.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            page.controller.turnOnToastFlow.collect {
                // Each true emission shows a new toast, and a false emission does not hide a toast
                // that is already showing.
                if (it) {
                    ToastUtils2.showToast(
                        activity.getString(R.string.zm_ai_turn_on_toast_647125),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }
}
