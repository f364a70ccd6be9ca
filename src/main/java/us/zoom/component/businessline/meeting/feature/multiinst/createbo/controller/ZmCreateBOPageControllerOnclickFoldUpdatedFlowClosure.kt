/*
 * Flips the unFold flag of the label whose roomId matches that of roomItem and leaves other labels
 * unchanged.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/** Toggles the folded state of the clicked room. */
internal class ZmCreateBOPageControllerOnclickFoldUpdatedFlowClosure(
    private val roomItem: ZmRoomLabelItem
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        return if (item.roomId == roomItem.roomId) {
            // Applying it twice to the same label restores its original state.
            item.copy(
                unFold = !item.unFold
            )
        } else {
            item
        }
    }
}
