/*
 * Suspending function that collects the action sheet's action flow and forwards each action to the
 * component whenever the fragment's view lifecycle is at least the given state.
 */
package us.zoom.zapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * 在视图生命周期处于指定状态时收集 ActionSheet 的操作流
 */
class ZappAppComponentInitActionSheetViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure(
    private val fragment: Fragment,
    private val mainActiveState: Lifecycle.State,
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // viewLifecycleOwner throws when the fragment has no view, so this must run only after the
        // view exists.
        val lifecycleOwner = fragment.viewLifecycleOwner
        // repeatOnLifecycle starts the block each time the lifecycle reaches mainActiveState and
        // cancels it when the lifecycle drops below that state.
        lifecycleOwner.lifecycle.repeatOnLifecycle(mainActiveState) {
            // A missing view model or flow only ends the current round, and the block runs again
            // on the next entry into the state.
            val actionSheetViewModel = component.getActionSheetViewModel() ?: return@repeatOnLifecycle
            val collector = actionSheetViewModel.getActionFlow() ?: return@repeatOnLifecycle
            collector.collect(ActionSheetActionCollector(component))
        }
    }
}
