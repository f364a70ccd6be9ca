/*
 * Routes each title bar action collected from a flow to the component's handleTitleBarAction; the
 * collector keeps no state of its own.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.customview.titlebar.action.TitleBarAction

internal class TitleBarActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<TitleBarAction> {
    
    override suspend fun emit(value: TitleBarAction) {
        component.handleTitleBarAction(value)
    }
}
