/*
 * A suspend lambda object that ties the Closure2x1 block to the fragment's view lifecycle. The
 * block restarts each time that lifecycle reaches mainActiveState and is cancelled when the
 * lifecycle drops below it.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewLifecycleOwner throws while the fragment has no view. repeatOnLifecycle suspends
        // until the view lifecycle is destroyed, so this call stays suspended for the view's
        // lifetime.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            mainActiveState,
            ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2x1(component)
        )
    }
}
