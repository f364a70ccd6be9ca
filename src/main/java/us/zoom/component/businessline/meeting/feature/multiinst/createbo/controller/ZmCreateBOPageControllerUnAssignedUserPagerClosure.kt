package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingSource
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.BoRoomUserPagingSource

/** Creates the paging source for the users not yet assigned to a room. */
internal object ZmCreateBOPageControllerUnAssignedUserPagerClosure : () -> PagingSource<Int, ZmRoomUserItem> {
    override fun invoke(): PagingSource<Int, ZmRoomUserItem> {
        // The roomId of 0 goes with isUnassignedList set to true, so this source holds users who
        // are not in any room.
        return BoRoomUserPagingSource(
            isUnAssign = true,
            roomid = 0,
        )
    }
}
