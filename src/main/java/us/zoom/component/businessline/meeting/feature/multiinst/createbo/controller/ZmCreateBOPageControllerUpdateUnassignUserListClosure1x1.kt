/*
 * Pushes each received PagingData of room users into the controller's state, as a suspend
 * consumer.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem

/** Publishes each new page of unassigned users to the controller. */
internal class ZmCreateBOPageControllerUpdateUnassignUserListClosure1x1(
    private val controller: ZmCreateBOPageController
) : suspend (PagingData<ZmRoomUserItem>) -> Unit {
    override suspend fun invoke(data: PagingData<ZmRoomUserItem>) {
        // Each call overwrites the previous value held in _roomUsersFlow.
        controller._roomUsersFlow.value = data
    }
}
