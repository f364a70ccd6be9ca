/*
 * Refreshes the user count of room labels, as a suspend item-to-item function that reads counts
 * from the controller's SDK paging info.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

/** Reloads the user count of every room listed in [roomItemMap]. */
internal class ZmCreateBOPageControllerOnRoomUserCountChangeUpdatedPagingDataClosure(
    private val roomItemMap: Map<Int, Int>,
    private val controller: ZmCreateBOPageController,
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {
    override suspend fun invoke(item: ZmRoomLabelItem): ZmRoomLabelItem {
        val roomUsersCount = roomItemMap[item.roomId]
        // The map value is only checked for presence; the count is read fresh from
        // getBORoomUserCount for item.roomId, not taken from the map.
        return if (roomUsersCount != null) {
            item.copy(
                userCount = controller.sdk.getMeetingContainer().breakoutRoom
                    .pagingInfo
                    .getBORoomUserCount(item.roomId)
            )
        } else {
            item
        }
    }
}
