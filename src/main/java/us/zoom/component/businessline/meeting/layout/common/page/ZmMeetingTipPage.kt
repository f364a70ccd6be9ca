/*
 * Shows a meeting status tip across the full width of the meeting layout while the tip
 * controller's state holds a message resource, and shows nothing otherwise. The composable
 * collects the controller's state with lifecycle awareness and recomposes whenever the message
 * changes.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.layout.common.ui.TipPageMainState
import us.zoom.component.businessline.meeting.layout.common.ui.MeetingStatusTip
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmMeetingTipPage(
    controller: ZmMeetingTipPageController,
    host: ComposePageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    private val tipController: ZmMeetingTipPageController = controller
    private val pageHost: ComposePageHost = host
    private val parentPage: ZmAbsComposePage? = parent

    @Composable
    override fun MainPage() {
        super.MainPage()
        // BottomStart applies only to children without their own alignment; the tip aligns itself
        // TopCenter, so it appears at the top.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            val tipState: TipPageMainState by tipController.state.collectAsStateWithLifecycle()
            // A null resource means no tip is drawn; a non-null one is passed as the message id to
            // MeetingStatusTip.
            tipState.meetingStatusMsgRes?.let {
                MeetingStatusTip(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    messageId = it
                )
            }
        }
    }

    companion object {
        private const val TAG = "ZmMeetingTipPage"
    }
}
