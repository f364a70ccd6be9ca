/*
 * Collects the page controller's avatar events while the activity is at least created, handing
 * each event to AvatarEventCollector.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class Zm3DAvatarPageRegisterEventsClosure(
    private val activity: FragmentActivity,
    private val page: Zm3DAvatarPage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Below CREATED only DESTROYED remains, so collection runs until destruction, and then
        // this call returns.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            page.controller.eventSharedFlow.collect(
                AvatarEventCollector(page)
            )
        }
    }
}
