package us.zoom.zmsg.fragment.comm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors each emitted boolean onto the swipe refresh spinner.
 */
internal class RefreshStateCollector<T>(private val fragment: MMCommMsgListFragment<T>): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.getBinding().swipeRefreshLayout.setRefreshing(value)

    }

}
