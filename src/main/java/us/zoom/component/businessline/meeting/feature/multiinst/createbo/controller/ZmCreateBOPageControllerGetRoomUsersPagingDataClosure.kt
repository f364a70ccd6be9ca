/*
 * Streams the paged users of one room from the given pager into the controller's flow for that
 * room. It runs inside a coroutine scope that also limits how long the paging cache lives.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem

internal class ZmCreateBOPageControllerGetRoomUsersPagingDataClosure(
    private val userPager: Pager<Int, ZmRoomUserItem>,
    private val controller: ZmCreateBOPageController,
    private val roomId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Caching in this collector's scope ends the cache when the room's next call cancels it.
            val flow = userPager.flow.cachedIn(scope)
            // collectLatest cancels work on older page data once newer data arrives, so only the
            // latest PagingData gets emitted.
            flow.collectLatest { pagingData: PagingData<ZmRoomUserItem> ->
                val roomFlow = controller._roomUserCache[roomId]
                // If no flow is registered for this room, the page data is dropped.
                if (roomFlow != null) {
                    roomFlow.emit(pagingData);
                }
            }
        } catch (e: Exception) {
            // Paging failures are ignored
        }
    }
}
