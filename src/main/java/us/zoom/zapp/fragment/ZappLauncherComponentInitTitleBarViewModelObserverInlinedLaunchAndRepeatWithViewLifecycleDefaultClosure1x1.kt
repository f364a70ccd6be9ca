/*
 * A suspend lambda object that sends each title bar action to a TitleBarActionCollector, and skips
 * collecting if the view model or flow is null.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

class ZappLauncherComponentInitTitleBarViewModelObserverInlinedLaunchAndRepeatWithViewLifecycleDefaultClosure1x1(
    private val component: ZappLauncherComponent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        component.getTitleBarViewModel()?.titleBarActionFlow()?.collect(
            ZappLauncherComponent.TitleBarActionCollector(component)
        )
    }
}
