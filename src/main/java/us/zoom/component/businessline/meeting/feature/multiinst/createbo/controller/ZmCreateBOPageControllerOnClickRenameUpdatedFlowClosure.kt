/*
 * Puts one room label into name editing and takes every other label out of it, as a suspend
 * item-to-item function.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.videomeetings.R

/** Puts the clicked room into rename mode and takes every other room out of it. */
internal class ZmCreateBOPageControllerOnClickRenameUpdatedFlowClosure(
    private val roomItem: ZmRoomLabelItem,
    private val controller: ZmCreateBOPageController,
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        return if (item.roomId == roomItem.roomId) {
            item.copy(
                editingName = if (item.isTemplateName) {
                    controller.context.getString(
                        R.string.zm_txt_template_room_name_528638,
                        roomItem.index
                    )
                } else {
                    roomItem.roomName
                },
                isEditingName = true,
            )
        } else {
            // Each non-matching label is set to not editing, even if it already was.
            item.copy(isEditingName = false)
        }
    }
}
