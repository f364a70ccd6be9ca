/*
 * Coroutine block that collects the controller's close-page event and ignores false values. Each
 * true value has the page run a host action that finishes the activity. Collection lasts until the
 * calling scope is cancelled.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

internal class ZmPersonalMeetingPageOnAddToScreenClosure3x1(
    private val page: ZmPersonalMeetingPage,
    private val activity: FragmentActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.controller.closePageEvent().collect {
            if (it) {
                page.onHostAction {
                    activity.finish()
                }
            }
        }
    }
}
