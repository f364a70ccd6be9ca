/*
 * Forwards each string collected from a flow unchanged to the component's onShareAppRequested.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class InvitationPageCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        component.onShareAppRequested(value)
    }
}
