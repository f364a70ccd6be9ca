package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.customview.titlebar.action.ZappTitleBarAction

/**
 * Forwards each emitted title bar action to [ZappLauncherComponent.onHandleTitleBarAction].
 */
internal class TitleBarActionCollector(
    private val component: ZappLauncherComponent
) : FlowCollector<ZappTitleBarAction> {

    /**
     * Every action is forwarded, with no filtering or deduplication here.
     */
    override suspend fun emit(value: ZappTitleBarAction) {
        component.onHandleTitleBarAction(value)
    }
}
