/*
 * Shows an alert with a caller-supplied title and description asking the user to confirm
 * recovering a meeting, and reports the answer to the conference event bus. Both buttons route
 * through one sender that looks up the meeting API instance, sends the confirmation and then
 * dismisses this page via the controller.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class UserConfirmRecoverMeeting(
    private val controller: ZmMeetingAlertPageController,
    private val title: String,
    private val description: String
) : DisclaimerPage {
    companion object {
        private const val TAG = "ConfirmRecoverMeeting"
    }

    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(id = R.string.zm_meeting_user_confirm_to_recover_915784),
            dismissText = stringResource(id = R.string.zm_btn_cancel_160917),
            onConfirmBtnClicked = {
                sendRecoverConfirmation(false)
            },
            onDismissBtnClicked = {
                sendRecoverConfirmation(true)
            },
            title = title,
            text = description,
        )
    }

    /**
     * The flag is inverted before sending: the confirm button passes cancel = false, so the event
     * bus receives true; the cancel button passes true and the bus receives false.
     */
    private fun sendRecoverConfirmation(cancel: Boolean) {
        val meetingSdkManager = MeetingSdkManager
        val instInfo =
            PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager)
        meetingSdkManager.getMeetingContainer().confInst.getConfEventBus()
            .userConfirmRecoverMeeting(instInfo, !cancel)

        controller.dismissDialog(this)
    }

    private fun dismiss() {
        controller.dismissDialog(this)
    }
}
