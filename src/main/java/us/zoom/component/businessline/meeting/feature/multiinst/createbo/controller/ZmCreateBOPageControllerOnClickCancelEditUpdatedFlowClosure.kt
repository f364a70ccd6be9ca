/*
 * Clears the editing flag on the room label whose roomId matches, as a suspend item-to-item
 * function applied to each label.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/** Leaves rename mode for the room with [roomId]. */
internal class ZmCreateBOPageControllerOnClickCancelEditUpdatedFlowClosure(
    private val roomId: Int
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        return if (item.roomId == roomId) {
            // roomName is copied back as it is and editingName is left alone, so only
            // isEditingName changes.
            item.copy(
                roomName = item.roomName,
                isEditingName = false,
            )
        } else {
            item
        }
    }
}
