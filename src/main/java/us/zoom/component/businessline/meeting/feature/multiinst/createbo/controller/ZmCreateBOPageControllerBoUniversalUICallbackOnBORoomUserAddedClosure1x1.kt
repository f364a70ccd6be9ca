/*
 * Wraps the controller's user-added handling for one room as a no-argument callback bound to that
 * room's id.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

internal class ZmCreateBOPageControllerBoUniversalUICallbackOnBORoomUserAddedClosure1x1(
    private val controller: ZmCreateBOPageController,
    private val roomId: Long
) : Function0<Unit> {

    override fun invoke() {
        controller.onBoRoomUserAdded(roomId)
    }
}
