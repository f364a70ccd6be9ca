/*
 * Coroutine block that watches the controller's finish-page event while the activity is at least
 * CREATED. On each true value, it has the page run a host action that finishes the activity.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ZmPersonalMeetingPageOnAddToScreenClosure2(
    private val activity: FragmentActivity,
    private val page: ZmPersonalMeetingPage,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the activity is destroyed. Collection is cancelled when the lifecycle
        // drops below CREATED.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            page.controller.finishPageEvent().collect {
                if (it) {
                    page.onHostAction {
                        activity.finish()
                    }
                }
            }
        }
    }
}
