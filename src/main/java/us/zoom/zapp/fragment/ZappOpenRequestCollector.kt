/*
 * Forwards each open-app result collected from a flow to the component's
 * onZappOpenRequestReceived, one emission at a time and without changing it.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.data.ZappOpenAppResult

internal class ZappOpenRequestCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappOpenAppResult> {
    
    override suspend fun emit(value: ZappOpenAppResult) {
        component.onZappOpenRequestReceived(value)
    }
}
