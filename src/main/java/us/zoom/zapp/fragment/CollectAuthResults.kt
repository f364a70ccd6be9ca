/*
 * Collects the callback view model's auth results into an AuthResultCollector; returns at once if
 * the view model or its flow is null.
 */
package us.zoom.zapp.fragment

internal suspend fun collectAuthResults(component: ZappLauncherComponent) {
    val viewModel = component.getCallBackViewModel() ?: return
    viewModel.authResultFlow()?.collect(
        AuthResultCollector(component)
    )
}
