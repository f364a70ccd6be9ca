/*
 * Shows a toolbar pop-up menu that lets the user end the meeting, leave it, or cancel, and sends
 * each choice back to the toolbar controller. Content opens an always-expanded menu, and its body,
 * MenuContent, picks which buttons to show by whether the current user is host. Each button
 * handler first reports the menu as dismissed to the controller, then, for end or leave, asks the
 * controller to act. An outside tap and the cancel button both take the dismiss-only path.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarStyle
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.videomeetings.R

/**
 * Toolbar menu for ending or leaving the meeting.
 * @param controller the toolbar controller that will be used for handling interactions.
 */
internal class EndMeetingMenu(
    private val controller: ZmToolbarPageController,
    override val tag: String
) : MenuItem2 {

    /**
     * The menu is composed with expanded fixed to true, so it does not hide itself; it stays up
     * until the controller, told through onMenuDismissed, stops composing it.
     */
    @Composable
    override fun Content() {
        ZMMenu(
            modifier = Modifier
                .width(ZmToolbarStyle.widthDp)
                .background(ZmToolbarStyle.backgroundColor),
            expanded = true,
            onDismissRequest = { onClickDismiss() }
        ) {
            MenuContent()
        }
    }

    @Composable
    private fun MenuContent() {
        // isEnd is computed once per composition of this menu, so a change in host rights while
        // the menu is open does not swap the buttons until it is recomposed.
        val isEnd = remember { ParticipantListUtils.isSelfHost() }
        // One text color shared by all three buttons, so only the container colors tell End and
        // Leave apart.
        val contentColor = Color(0xFFFFFFFE)
        val endColors = ZMBasicButtonVariations.Primary.colors.copy(
            containerColor = Color(0xFFDD004A),
            contentColor = contentColor
        )
        // Used only for the Leave button when the End button is also shown, giving Leave a
        // different container than End.
        val leaveColors = ZMBasicButtonVariations.Primary.colors.copy(
            containerColor = Color(0x1AFFFFFF),
            contentColor = contentColor
        )
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only a host gets the End button, and the spacer sits inside this branch so no gap is
            // left above Leave when End is hidden.
            if (isEnd) {
                ZmBasicButton(
                    text = stringResource(id = R.string.zm_sip_meet_inmeeting_dialog_end_108086),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClickEndMeeting() },
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Primary,
                    customButtonColors = endColors
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
            // Leave takes endColors when it is the only exit action (non-host) and leaveColors
            // beside the host's End button, so the topmost exit button always has the End styling.
            ZmBasicButton(
                text = stringResource(id = R.string.zm_sip_meet_inmeeting_dialog_leave_108086),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClickLeaveMeeting() },
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                customButtonColors = if (isEnd) leaveColors else endColors
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Cancel overrides only its text color on the Tertiary variation and runs the same
            // handler as tapping outside the menu.
            ZmBasicButton(
                text = stringResource(id = R.string.zm_btn_cancel),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClickDismiss() },
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Tertiary,
                customTextColor = contentColor
            )
        }
    }

    private fun onClickDismiss() {
        LogHelper.e(TAG, "onClickDismiss called")
        controller.onMenuDismissed(this)
    }

    /**
     * The menu reports itself dismissed before the end request, so the controller always handles
     * the dismissal first.
     */
    private fun onClickEndMeeting() {
        LogHelper.e(TAG, "onClickEndMeeting called")
        controller.onMenuDismissed(this)
        controller.onRequestEndMeeting()
    }

    /**
     * Same order as ending: dismissal is reported first, then the leave request.
     */
    private fun onClickLeaveMeeting() {
        LogHelper.e(TAG, "onClickLeaveMeeting called")
        controller.onMenuDismissed(this)
        controller.onRequestLeaveMeeting()
    }

    /**
     * TAG labels the log line written by each click handler.
     */
    companion object {
        private const val TAG = "EndMeetingMenu"
    }

}
