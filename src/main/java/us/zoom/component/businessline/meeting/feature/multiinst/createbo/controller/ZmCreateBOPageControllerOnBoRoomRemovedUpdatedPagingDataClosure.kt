/*
 * Filter predicate that keeps only the room items whose id is not among the removed ids. Each item
 * is checked by a linear scan of the array.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

internal class ZmCreateBOPageControllerOnBoRoomRemovedUpdatedPagingDataClosure(
    private val roomIds: IntArray
) : suspend (ZmRoomLabelItem) -> Boolean {

    override suspend fun invoke(roomLabelItem: ZmRoomLabelItem): Boolean {
        return !roomIds.contains(roomLabelItem.roomId)
    }
}
