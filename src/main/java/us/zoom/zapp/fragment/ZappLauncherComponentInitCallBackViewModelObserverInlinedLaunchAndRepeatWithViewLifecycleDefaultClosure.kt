/*
 * Binds Zapp context collection to the fragment's view lifecycle: each time that lifecycle reaches
 * the given state a fresh collection starts, and it is cancelled when the lifecycle falls below
 * it.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Repeats the Zapp context collection whenever the fragment's view lifecycle reaches [mainActiveState].
 */
class ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the fragment's view does not exist yet.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(
            mainActiveState,
            ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure1x1(component)
        )
    }
}
