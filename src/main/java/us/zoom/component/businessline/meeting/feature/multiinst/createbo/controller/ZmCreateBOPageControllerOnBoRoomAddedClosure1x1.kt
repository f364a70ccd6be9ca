/*
 * Replaces the controller's room list PagingData with each emission after a room is added, so
 * collectors see the new list.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

internal class ZmCreateBOPageControllerOnBoRoomAddedClosure1x1(
    private val controller: ZmCreateBOPageController
) : suspend (PagingData<ZmRoomLabelItem>) -> Unit {
    override suspend fun invoke(value: PagingData<ZmRoomLabelItem>) {
        controller._boRoomsFlow.value = value;
    }
}
