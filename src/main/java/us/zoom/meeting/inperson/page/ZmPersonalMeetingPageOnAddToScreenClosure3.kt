/*
 * Runs ZmPersonalMeetingPageOnAddToScreenClosure3x1, built from the page and activity, whenever
 * the activity reaches CREATED, and suspends until the activity is destroyed.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ZmPersonalMeetingPageOnAddToScreenClosure3(
    private val activity: FragmentActivity,
    private val page: ZmPersonalMeetingPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block is cancelled only when the lifecycle drops below CREATED, which happens on
        // destruction, so in practice it runs once per activity instance.
        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ZmPersonalMeetingPageOnAddToScreenClosure3x1(page, activity)
        )
    }
}
