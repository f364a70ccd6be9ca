/*
 * Pushes each emitted Boolean into the fragment's refresh layout, switching its refreshing
 * indicator on or off.
 */
package us.zoom.zmsg.fragment.comm

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStateCollector(private val fragment: MMCommMsgListFragment): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.refreshLayout.setRefreshing(value)

    }

}
