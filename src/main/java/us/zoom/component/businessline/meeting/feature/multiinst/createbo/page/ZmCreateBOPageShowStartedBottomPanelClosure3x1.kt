/*
 * No-argument callback that hides the close-room dialog by writing false into the shared
 * showCloseRoomDialog state.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState

internal class ZmCreateBOPageShowStartedBottomPanelClosure3x1(
    private val showCloseRoomDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCloseRoomDialog.value = false
    }
}
