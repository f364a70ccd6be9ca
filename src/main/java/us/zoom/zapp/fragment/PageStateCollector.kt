/*
 * Applies each app state collected from a flow to the component through applyAppState, in the
 * order the states arrive.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.data.ZappAppState

internal class PageStateCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappAppState> {
    
    override suspend fun emit(value: ZappAppState) {
        component.applyAppState(value)
    }
}
