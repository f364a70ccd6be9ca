package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects close app signals from the callback view model.
 */
private suspend fun ZappAppComponent.collectCloseZapp() {
    // If the callback view model or its flow is null, this returns at once and nothing is
    // collected. Otherwise it suspends until the flow completes or the coroutine is cancelled.
    getCallBackViewModel()?.closeZappFlow()?.collect(CloseZappCollector(this))
}

/**
 * While the fragment's view lifecycle is at least [mainActiveState], collects close app signals for [component].
 */
class ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle is bound to the view lifecycle, not the fragment's own. Collection is
        // cancelled when the view drops below mainActiveState and restarts on return.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            component.collectCloseZapp()
        }
    }
}
