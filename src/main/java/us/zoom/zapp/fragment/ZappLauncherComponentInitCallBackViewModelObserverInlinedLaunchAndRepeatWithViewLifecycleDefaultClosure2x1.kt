package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the callback view model's flag flow; does nothing when the model or flow is absent.
 */
class ZappLauncherComponentInitCallBackViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure2x1(
    private val component: ZappLauncherComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When either is missing this run ends at once and only retries on the next lifecycle
        // restart.
        val model = component.getCallBackViewModel() ?: return
        val flow = model.callBackFlagFlow ?: return
        flow.collect(CallBackFlagCollector(component))
    }
}
