/*
 * Feeds breakout-room users to Paging. Each load asks the meeting SDK's paging info for 15 users
 * of roomid at the requested page, also passing isUnAssign, then decodes them with
 * BoProtoUtils.decodeRoomUsers and keys them by page number from 1.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper

class BoRoomUserPagingSource(private val isUnAssign: Boolean, private val roomid: Int) : PagingSource<Int, ZmRoomUserItem>() {

    /**
     * Set to the requested page before the SDK call, so it changes even when the SDK returns
     * nothing.
     */
    var currentPage = 1
        private set

    /**
     * For example, a closest page with prevKey 3 refreshes at 4; the first page has no prevKey, so
     * its nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ZmRoomUserItem>): Int? {
        // This maps the anchor item position to the page number of the closest loaded page, which
        // is used as the page key on refresh.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZmRoomUserItem> {
        val page = params.key ?: 1
        currentPage = page
        val roomData =
            MeetingSdkManager.instance.getMeetingContainer().breakoutRoom.pagingInfo
                .getBoRoomUsersList(isUnAssign, roomid, page, 15)
        val items = roomData?.let {
            LogHelper.log(
                "ZmBoRoomUsersPagingSource",
                ",load page=$page assign=$isUnAssign roomId=$roomid"
            )
            BoProtoUtils.decodeRoomUsers(it)
        } ?: listOf()
        // Page 1 has no prevKey, and an empty page, including one from a null SDK result, has no
        // nextKey.
        return try {
            LoadResult.Page(
                data = items,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
