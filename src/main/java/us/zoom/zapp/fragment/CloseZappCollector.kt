/*
 * Passes each string collected from a flow straight to the component's closeZapp, in emission
 * order.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CloseZappCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        component.closeZapp(value)
    }
}
