/*
 * Turns off the editing flag on the label whose roomId equals that of roomItem and leaves all
 * other labels as they are.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/** Ends rename mode for the renamed room. */
internal class ZmCreateBOPageControllerOnClickRenameDoneUpdatedFlowClosure(
    private val roomItem: ZmRoomLabelItem
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        return if (item.roomId == roomItem.roomId) {
            // Other fields, including editingName, keep their values from item.
            item.copy(isEditingName = false)
        } else {
            item
        }
    }
}
