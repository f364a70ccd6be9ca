/*
 * Builds the move-to-room panel from the user's state and the paged room list. A main-session
 * entry comes first, but only while the user is in a breakout room. Each room that passes the
 * filter becomes an AssignToRoomRow, and its select callback reports the uncopied room to the
 * page's controller.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.AssignToRoomRow
import us.zoom.core.helper.LogHelper

// Fills the move-to-room list: an optional header, then the rooms the user can move into.
internal class ZmCreateBOPageMoveToRoomPanelClosure1x2(
    private val roomUser: State<ZmRoomUserItem>,
    private val rooms: LazyPagingItems<ZmRoomLabelItem>,
    private val page: ZmCreateBOPage,
    private val maxRoomUserCount: Long
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope) {
        if (roomUser.value.isInBO) {
            lazyScope.item {
                page.MoveMainSession()
            }
        }
        lazyScope.items(rooms.itemCount) { index ->
            val zmRoomLabelItem = rooms[index]
            // z2 is true when this room is the user's default assigned room, which keeps it listed
            // even when it is full.
            val z2 = zmRoomLabelItem != null && zmRoomLabelItem.roomId == roomUser.value.defaultAssignedRoomId
            // z3 requires space: with maxRoomUserCount 5, a room with 4 users passes, and a room
            // with 5 passes only if z2 holds.
            val z3 =
                zmRoomLabelItem != null && (maxRoomUserCount > zmRoomLabelItem.userCount || z2)
            // z4 is true for the room the user is in now, which is hidden from the list.
            val z4 =
                zmRoomLabelItem != null && roomUser.value.currentInRoomId == zmRoomLabelItem.roomId
            // Only rooms with free places (or the default room) that the user is not already in
            if (z3 && !z4) {
                // z3 already rules out null, but this check lets the compiler treat the item as
                // non-null.
                if (zmRoomLabelItem != null) {
                    AssignToRoomRow(
                        zmRoomLabelItem.copy(
                            onSelectChanged = {
                                LogHelper.e("ZmRoomUserItem", ",onUserRoomSelectChanged")
                                page.controller.onUserRoomSelectChanged(zmRoomLabelItem)
                            },
                            isDefaultAssigned = zmRoomLabelItem.roomId == roomUser.value.defaultAssignedRoomId,
                            enableSelected = true
                        )
                    )
                }
            }
        }
    }
}
