/*
 * Refreshes a user item from a map keyed by join index, as a suspend item-to-item function.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem

/** Replaces the user fields of an item with the modified values found in [usersItemMap]. */
internal class ZmCreateBOPageControllerOnBoRoomUserModifiedUpdatedPagingDataClosure(
    private val usersItemMap: Map<Long, ZmRoomUserItem>
) : suspend (ZmRoomUserItem) -> ZmRoomUserItem {
    override suspend fun invoke(item: ZmRoomUserItem): ZmRoomUserItem {
        // Only the five listed fields come from the map entry; all other fields stay as they were
        // on item, and an item whose joinIndex has no entry comes back unchanged.
        return usersItemMap[item.joinIndex]?.let { changedItem ->
            item.copy(
                userName = changedItem.userName,
                userAvatarUrl = changedItem.userAvatarUrl,
                isAttendee = changedItem.isAttendee,
                isAssigned = changedItem.isAssigned,
                isPreAssigned = changedItem.isPreAssigned,
            )
        } ?: item
    }
}
