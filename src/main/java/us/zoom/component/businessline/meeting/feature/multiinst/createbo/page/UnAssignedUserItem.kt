/*
 * Renders one row of a paged user list inside a lazy list by looking up the item at the given
 * index and showing it with a reassign callback bound to that item.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomUserRow

internal class UnAssignedUserItem(
    private val pagingItems: LazyPagingItems<ZmRoomUserItem>,
    private val boStatus: Int,
    private val page: ZmCreateBOPage,
) :
        @Composable
        (LazyItemScope, Int) -> Unit {
    @Composable
    @ComposableTarget("androidx.compose.ui.UiComposable")
    override fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        // Indexing LazyPagingItems gives null for an entry that is not loaded yet, and nothing is
        // drawn for it.
        val item = pagingItems[index]
        item?.let {
            // For example, a boStatus of 3 sets canReAssign to false even when the item allows
            // reassigning; any other status keeps the item's own flag.
            RoomUserRow(
                item.copy(
                    onClickReAssign = ReAssignClickAction(page, item),
                    canReAssign = boStatus != 3 && item.canReAssign,
                ),
            )
        }
    }
}
