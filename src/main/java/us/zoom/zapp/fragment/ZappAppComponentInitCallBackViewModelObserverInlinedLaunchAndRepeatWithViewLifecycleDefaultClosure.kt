package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects zapp open requests from the callback view model.
 */
private suspend fun ZappAppComponent.collectZappOpenRequests() {
    // A null view model or flow makes this return at once without collecting; otherwise it
    // suspends until the flow ends or the coroutine is cancelled.
    getCallBackViewModel()?.zappOpenRequestFlow()?.collect(ZappOpenRequestCollector(this))
}

/**
 * While the fragment's view lifecycle is at least [mainActiveState], collects zapp open requests for [component].
 */
class ZappAppComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses viewLifecycleOwner, so accessing it before the view is created or after it is
        // destroyed throws. Each time the state is reached again, collection starts with a fresh
        // collector.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            component.collectZappOpenRequests()
        }
    }
}
