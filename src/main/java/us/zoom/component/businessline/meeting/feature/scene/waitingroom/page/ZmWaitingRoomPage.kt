/*
 * Shows the waiting-room screen and a confirmation dialog for leaving the meeting. The controller
 * supplies the topic, message, dialog visibility and silent mode, and hide and show act on that
 * controller. The leave action calls show on the controller. The dialog's cancel button calls
 * hide, and its confirm button asks the meeting service to end the meeting.
 */
package us.zoom.component.businessline.meeting.feature.scene.waitingroom.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.scene.waitingroom.controller.WaitingRoomPageController
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

internal class ZmWaitingRoomPage(
    private val controller: WaitingRoomPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmWaitingRoomPage"
    }

    @Composable
    override fun MainPage() {
        // The base page's composition runs first, before this page adds its dialog and content.
        super.MainPage()
        // The topic is read once and kept for the lifetime of the composition; the message follows
        // the controller, which recomputes it on a silent-mode change.
        val topic = remember { controller.strTopic.value }
        val message by controller.strMsg.collectAsStateWithLifecycle()
        // Collected with lifecycle awareness, so updates stop while the host lifecycle is below
        // the started state.
        val showing by controller.isShowing.collectAsStateWithLifecycle()
        val silentMode by controller.isSilentMode.collectAsStateWithLifecycle()
        // The dialog is part of the composition only while showing is true, so it disappears on
        // the next recomposition after the flag clears.
        if (showing) {
            ZMAlertDialog(
                variation = ZMAlertDialogVariations.Default,
                confirmText = stringResource(id = R.string.zm_btn_leave_conf),
                dismissText = stringResource(id = R.string.zm_btn_cancel),
                onConfirmBtnClicked = { MeetingManager.getMeetingService().requestTerminateMeeting(true) },
                onDismissBtnClicked = { controller.hide() },
                text = stringResource(id = R.string.zm_alert_leave_conf)
            )
        }

        // The box fills the full width and height, while wrapContentHeight measures the content at
        // its own height and centers it vertically.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight().wrapContentHeight()) {
            showWaitingRoom(topic, message, silentMode, { leaveRoom() }, { onRetry() }, { onCancel() })
        }
    }

    // Asks for confirmation before leaving.
    private fun leaveRoom() {
        controller.show()
    }

    private fun onRetry() {
    }

    private fun onCancel() {
    }
}
