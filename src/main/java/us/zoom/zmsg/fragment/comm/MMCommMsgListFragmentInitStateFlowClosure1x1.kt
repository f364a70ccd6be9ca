/*
 * Combines two refresh flags: the result is true only when refreshing but not from the cloud, so
 * (true, true) gives false.
 */
package us.zoom.zmsg.fragment.comm

internal class MMCommMsgListFragmentInitStateFlowClosure1x1 : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(
        isRefreshing: Boolean,
        isRefreshingFromCloud: Boolean
    ): Boolean {
        return isRefreshing && !isRefreshingFromCloud
    }
}
