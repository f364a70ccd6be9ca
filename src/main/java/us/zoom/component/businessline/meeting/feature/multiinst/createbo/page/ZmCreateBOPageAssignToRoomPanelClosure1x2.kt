/*
 * Serves as the LazyListScope content of the assign panel. It makes one lazy slot per paging item
 * and draws each loaded user with AssignToRoomUserRow. Each row's select callback reports that
 * user to the page's controller.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.AssignToRoomUserRow
import us.zoom.core.helper.LogHelper

// Fills the assign-to-room list with one row per unassigned user.
internal class ZmCreateBOPageAssignToRoomPanelClosure1x2(
    private val lazyUnAssignUsersPagingItems: LazyPagingItems<ZmRoomUserItem>,
    private val page: ZmCreateBOPage
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(lazyUnAssignUsersPagingItems.itemCount) { index ->
            val unAssignUserItem = lazyUnAssignUsersPagingItems[index]
            // A null entry is a paging placeholder that has not loaded yet, so its slot stays
            // empty until the item arrives.
            if (unAssignUserItem != null) {
                // The copy only swaps in the callback, which passes the uncopied item to the
                // controller.
                AssignToRoomUserRow(
                    unAssignUserItem.copy(
                        onSelectChanged = {
                            LogHelper.e("ZmRoomUserItem", ",onRoomUserSelectChanged")
                            page.controller.onRoomUserSelectChanged(unAssignUserItem)
                        }
                    )
                )
            }
        }
    }
}
