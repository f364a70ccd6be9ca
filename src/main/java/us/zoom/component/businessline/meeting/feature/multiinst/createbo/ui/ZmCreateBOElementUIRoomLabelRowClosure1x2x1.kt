package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.core.helper.LogHelper

/**
 * Item content of a room label's user list: one [RoomUserRow] per loaded user.
 */
internal class ZmCreateBOElementUIRoomLabelRowClosure1x2x1(
    private val userPagingItems: LazyPagingItems<ZmRoomUserItem>,
    private val labelItem: ZmRoomLabelItem,
    private val onClickJoinOrReAssignItem: (ZmRoomUserItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems can trigger loading of further pages; the result is null while
        // that item is still a placeholder.
        val roomUser = userPagingItems[index]
        // A null placeholder renders nothing until its page loads.
        roomUser?.let {
            // Reassign is offered only when boStatus is 2 and the user is not already in a
            // breakout room; any other status yields false.
            val needShowReAssign = if (labelItem.boStatus != 2) {
                false
            } else !roomUser.isInBO

            // Only a boStatus of 3 disables the row; every other status leaves it enabled.
            val ballotEnabled = labelItem.boStatus != 3

            // The copy carries the reassign decision, so the row sees needShowReAssign rather than
            // the user's own flag.
            RoomUserRow(
                roomUser.copy(
                    canReAssign = needShowReAssign && ballotEnabled,
                    onClickReAssign = {
                        LogHelper.e("ZmRoomUserItem", ",onClickReAssign")
                        onClickJoinOrReAssignItem.invoke(roomUser)
                    }
                )
            )
        }
    }
}
