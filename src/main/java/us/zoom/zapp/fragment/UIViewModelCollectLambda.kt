/*
 * Collects the UI view model's page-state flow into a PageStateCollector, and returns without
 * collecting if the view model or flow is null.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

class UIViewModelCollectLambda(
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiViewModel = component.getZappUIViewModel() ?: return
        val flow = uiViewModel.pageStateFlow() ?: return
        flow.collect(PageStateCollector(component))
    }
}
