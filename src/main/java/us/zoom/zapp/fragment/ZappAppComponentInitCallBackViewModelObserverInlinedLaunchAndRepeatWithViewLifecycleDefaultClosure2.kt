package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects downloaded icon events from the callback view model.
 */
private suspend fun ZappAppComponent.collectDownloadedIcons() {
    // Returns immediately when the view model or flow is null; otherwise it suspends until the
    // flow completes or is cancelled.
    getCallBackViewModel()?.downloadedIconFlow()?.collect(DownloadedIconCollector(this))
}

/**
 * While the fragment's view lifecycle is at least [mainActiveState], collects downloaded icon events for [component].
 */
class ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each re-entry into mainActiveState starts a new collection of the downloaded icon flow.
        // Leaving that state cancels the running one, so no events are handled while stopped.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            component.collectDownloadedIcons()
        }
    }
}
