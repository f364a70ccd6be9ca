/*
 * Writes the typed text into editingName of the label whose roomId matches and leaves other labels
 * unchanged.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/** Sets [newName] on the room with [roomId]. */
internal class ZmCreateBOPageControllerOnNameChangedUpdatedFlowClosure(
    private val roomId: Int,
    private val newName: String,
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        return if (item.roomId == roomId) {
            // Only editingName changes here; roomName keeps its old value.
            item.copy(editingName = newName)
        } else {
            item
        }
    }
}
