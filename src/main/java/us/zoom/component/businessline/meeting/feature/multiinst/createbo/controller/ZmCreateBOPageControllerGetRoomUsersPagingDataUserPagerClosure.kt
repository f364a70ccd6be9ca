/*
 * Builds the PagingSource factory for one room's user list, and every call creates a fresh
 * BoRoomUserPagingSource. A Paging 3 Pager needs a new source instance after each invalidation.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingSource

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.BoRoomUserPagingSource

internal class ZmCreateBOPageControllerGetRoomUsersPagingDataUserPagerClosure(
    private val roomId: Int
) : Function0<PagingSource<Int, ZmRoomUserItem>> {
    override fun invoke(): PagingSource<Int, ZmRoomUserItem> {
        return BoRoomUserPagingSource(false, roomId)
    }
}
