/*
 * Collects the title-bar view model's action flow into a TitleBarActionCollector, and does nothing
 * if the view model or its flow is null.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

class TitleBarViewModelCollectLambda(
    private val component: ZappAppComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val titleBarViewModel = component.getTitleBarViewModel() ?:return
        val flow = titleBarViewModel.actionFlow() ?: return
        flow.collect(TitleBarActionCollector(component))
    }
}
