package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the callback view model's Zapp context flow; does nothing when the model or flow is absent.
 */
class ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure1x1(
    private val component: ZappLauncherComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Model and flow are read on each restart, so one missing now may be present next time.
        val model = component.getCallBackViewModel() ?: return
        val flow = model.zappContextFlow ?: return
        // Suspends until the repeat cancels it when the lifecycle drops below the active state.
        flow.collect(ZappContextCollector(component))
    }
}
