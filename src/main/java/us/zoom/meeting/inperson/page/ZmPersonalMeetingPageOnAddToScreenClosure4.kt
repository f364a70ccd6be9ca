/*
 * Watches the controller's link info flow while the activity is at least CREATED. For each item
 * that has both texts, it asks the controller to show the link info, and that call is handed to
 * the page's postToHost instead of being run directly inside the collector.
 */
package us.zoom.meeting.inperson.page

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ZmPersonalMeetingPageOnAddToScreenClosure4(
    private val activity: FragmentActivity,
    private val page: ZmPersonalMeetingPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            page.controller.linkInfoFlow.collect {
                // Link info is only shown when both texts are present
                if (it.titleText.isNullOrEmpty() || it.descriptionText.isNullOrEmpty()) {
                    // This skips only the current emission and collection continues, so an item
                    // with a title but an empty description is dropped while a later complete item
                    // is still shown.
                    return@collect
                }
                // Both texts are known to be non-empty here, because the check above returned
                // early for null or empty values.
                page.postToHost {
                    page.controller.showLinkInfo(
                        activity,
                        it.titleText,
                        it.descriptionText
                    )
                }
            }
        }
    }
}
