/*
 * Feeds breakout rooms to Paging one page per load: it asks the meeting SDK's paging info for a
 * page of room bytes, decodes them with BoProtoUtils.decodeRoomLabels and keys them by page number
 * starting at 1.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper

class BoRoomPagingSource(private val loaPageSize: Int) : PagingSource<Int, ZmRoomLabelItem>() {

    /**
     * Holds the last page whose bytes the SDK returned. It stays 0 until then, and a null result
     * leaves it unchanged.
     */
    var currentPage = 0
        private set

    /**
     * For example, if the closest page has prevKey 2 the refresh loads 3; the first page has no
     * prevKey, so its nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ZmRoomLabelItem>): Int? {
        // This maps the anchor item position to the page number of the page that holds it, and a
        // refresh loads that page key.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ZmRoomLabelItem> {
        val page = params.key ?: 1
        val roomData = MeetingSdkManager.instance
            .getMeetingContainer().breakoutRoom.pagingInfo.getBoRoomList(page, loaPageSize)
        val items = roomData?.let {
            currentPage = page
            LogHelper.log("ZmBoRoomPagingSource", ",load page=$page currentPage=$page pageSize=$loaPageSize")
            BoProtoUtils.decodeRoomLabels(it)
        } ?: listOf()
        // Page 1 gets no prevKey. An empty page, including one from a null SDK result, gets no
        // nextKey, so loading stops there.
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
