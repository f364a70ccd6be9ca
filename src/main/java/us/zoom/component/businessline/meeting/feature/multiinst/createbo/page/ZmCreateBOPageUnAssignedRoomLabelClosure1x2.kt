/*
 * Lazy list content block that adds one item slot per entry of the paged user list and renders
 * each slot with UnAssignedUserItem.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem

internal class ZmCreateBOPageUnAssignedRoomLabelClosure1x2(
    private val pagingItems: LazyPagingItems<ZmRoomUserItem>,
    private val boStatus: Int,
    private val page: ZmCreateBOPage,
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        // itemCount also counts entries that are not loaded yet, so some slots render empty until
        // their data arrives.
        lazy.items(
            count = pagingItems.itemCount,
            itemContent = UnAssignedUserItem(pagingItems, boStatus, page),
        )
    }
}
