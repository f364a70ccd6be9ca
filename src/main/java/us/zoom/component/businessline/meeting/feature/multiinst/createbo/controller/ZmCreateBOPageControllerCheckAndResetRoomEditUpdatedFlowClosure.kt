package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/**
 * Mapping step for a paging stream of room labels; each item is passed through the same copy call,
 * so the stream keeps its length and order.
 */
internal class ZmCreateBOPageControllerCheckAndResetRoomEditUpdatedFlowClosure : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {

    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        // Copy of the item with its edit flag reset to false
        return item.copy(isEditingName = false)
    }

}
