/*
 * Maps each shown room item onto its modified state from the given map, keyed by room id. Along
 * the way it clears the user state of rooms that became empty and reloads the users of expanded
 * rooms.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.BoProtoUtils

internal class ZmCreateBOPageControllerOnBoRoomModifiedUpdatedPagingDataClosure(
    private val roomItemMap: Map<Int, ZmRoomLabelItem>,
    private val controller: ZmCreateBOPageController
) : suspend (ZmRoomLabelItem) -> ZmRoomLabelItem {

    override suspend fun invoke(roomLabelItem: ZmRoomLabelItem): ZmRoomLabelItem {
        val roomItem = roomItemMap.get(roomLabelItem.roomId)
        if (roomItem != null) {
            // A room whose new user count is zero has its cached user state removed.
            if (roomItem.userCount.toInt() == 0) {
                controller.removeRoomUsersState(roomItem.roomId)
            }
            // Reload the users of an expanded room when its count fits within one more page
            if (roomLabelItem.unFold && roomItem.userCount <= roomLabelItem.userCount + controller.ROOM_PAGE_SIZE) {
                // Example with a page size of 20: a shown count of 10 and a new count of 25 passes
                // the check because 25 <= 30. All 25 users are then requested in one call and
                // replace the room's paged users.
                val bytes = controller.sdk.getMeetingContainer().breakoutRoom.pagingInfo.getBoRoomUsersList(false, roomLabelItem.roomId, 1, roomItem.userCount.toInt())
                // A null result or a failed decode skips the refresh, but the label is still
                // updated below.
                if (bytes != null) {
                    val users = BoProtoUtils.decodeRoomUsers(bytes)
                    if (users != null) {
                        controller.refreshRoomUserPagingData(roomLabelItem.roomId, users)
                    }
                }
            }
            // Only name, count, template flag and index change, so the fold state and edit state
            // stay as shown.
            return roomLabelItem.copy(roomName = roomItem.roomName, userCount = roomItem.userCount, isTemplateName = roomItem.isTemplateName, index = roomItem.index)
        }
        // Rooms that are absent from the map pass through unchanged.
        return roomLabelItem
    }
}
