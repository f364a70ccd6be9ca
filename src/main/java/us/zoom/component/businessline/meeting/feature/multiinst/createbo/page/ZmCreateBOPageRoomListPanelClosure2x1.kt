/*
 * Dismiss handler for the delete-room dialog. It writes both observed states, so readers recompose
 * with the dialog hidden.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem

// Closes the delete-room dialog and resets the room chosen for deletion.
internal class ZmCreateBOPageRoomListPanelClosure2x1(
    private val showDeleteRoomDialog: MutableState<Boolean>,
    private val deleteRoomItem: MutableState<ZmRoomLabelItem>
) : Function0<Unit> {
    override fun invoke() {
        this.showDeleteRoomDialog.value = false
        // A fresh default item replaces the last selection.
        this.deleteRoomItem.value = ZmRoomLabelItem()
    }
}
