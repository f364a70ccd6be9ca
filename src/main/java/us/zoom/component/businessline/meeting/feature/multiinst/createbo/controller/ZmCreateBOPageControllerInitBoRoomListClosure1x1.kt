/*
 * Publishes each PagingData emitted for the room list as the controller's current value, replacing
 * the previous one, during list initialisation.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import androidx.paging.PagingData

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

internal class ZmCreateBOPageControllerInitBoRoomListClosure1x1(
    private val controller: ZmCreateBOPageController
) : suspend (PagingData<ZmRoomLabelItem>) -> Unit {

    override suspend fun invoke(value: PagingData<ZmRoomLabelItem>) {
        controller._boRoomsFlow.value = value;
    }
}
