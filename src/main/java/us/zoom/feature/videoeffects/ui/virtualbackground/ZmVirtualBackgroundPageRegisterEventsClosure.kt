package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ZmVirtualBackgroundPageRegisterEventsClosure(
    private val activity: FragmentActivity,
    private val page: ZmVirtualBackgroundPage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the activity drops below CREATED, restarts
        // it on return, and suspends until destruction.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            page.controller.events.collect { event ->
                if (event is VirtualBackgroundEvent.OpenPhotoPicker) {
                    // Other event types are ignored here.
                    page.runWhenStarted { page.controller.onClickBtnAdd(activity) }
                }
            }
        }
    }
}
