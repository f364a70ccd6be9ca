package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/**
 * Mapping step for a paging stream of room labels; each item is passed through the same copy call,
 * so the stream keeps its length and order.
 */
internal class ZmCreateBOPageControllerCheckAndResetRoomEditUpdatedFlowClosure : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {

    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        // Copy of the item with its edit flag reset to false
        return ZmRoomLabelItem.a(item, null, null, 0L, 0, false, 0L, false, false, null, null, null, null, null, null, null, null, false, false, null, false, false, 0, null, false, false, 33554303, null)
    }

}
