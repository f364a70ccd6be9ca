package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.runtime.MutableState

/**
 * No-argument callback that shows the close-room dialog by writing true into the same
 * showCloseRoomDialog state.
 */
internal class ZmCreateBOPageShowStartedBottomPanelClosure7x1(
    private val showCloseRoomDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCloseRoomDialog.value = true
    }
}
