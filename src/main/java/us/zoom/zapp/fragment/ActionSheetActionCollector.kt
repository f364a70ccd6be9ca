/*
 * Forwards every action source emitted by a flow it collects to the component's action sheet
 * handler, one emission at a time.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

internal class ActionSheetActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<TitleBarActionSource> {
    
    override suspend fun emit(value: TitleBarActionSource) {
        component.handleActionSheetAction(value)
    }
}
