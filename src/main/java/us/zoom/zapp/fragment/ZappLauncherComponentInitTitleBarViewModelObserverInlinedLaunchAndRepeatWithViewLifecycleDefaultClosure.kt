/*
 * Runs a suspend block tied to the fragment's view lifecycle. Each time that lifecycle reaches
 * mainActiveState, it starts the title-bar closure built from the component, and it cancels that
 * closure when the lifecycle falls below the state.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ZappLauncherComponentInitTitleBarViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewLifecycleOwner throws if the fragment has no view, so this must run while the view
        // exists. repeatOnLifecycle suspends until the view lifecycle is destroyed, which keeps
        // the calling coroutine alive until then.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            mainActiveState,
            ZappLauncherComponentInitTitleBarViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure1x1(component)
        )
    }
}
