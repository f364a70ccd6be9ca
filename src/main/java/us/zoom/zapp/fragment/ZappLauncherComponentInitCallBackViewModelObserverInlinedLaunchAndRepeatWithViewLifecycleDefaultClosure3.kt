/*
 * A suspend lambda object that collects auth results through collectAuthResults while the
 * fragment's view lifecycle is at least mainActiveState, so results are only handled while the
 * view is active.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure3(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappLauncherComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            // Each restart calls collectAuthResults again and creates a new AuthResultCollector,
            // so that collector keeps no state across stop and start cycles.
            collectAuthResults(component)
        }
    }
}
