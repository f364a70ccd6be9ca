/*
 * Shows a two-button alert asking whether the host and co-hosts may unmute the user, naming the
 * host in the message, and forwards the answer to the conference event bus. Each button handler
 * looks up the meeting API instance through PersonalMeetingApiHelper, passes it to the allow or
 * disallow call, then asks the controller to remove this page.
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

/**
 * The controller passed in should be the one showing this page, because dismissal is requested on
 * it with this instance.
 */
class UnMuteAudioPrivacyWhenJoinMeetingDialog(
    private val controller: ZmMeetingAlertPageController,
    private val hostName: String,
) : DisclaimerPage {
    companion object {
        private const val TAG = "UnMuteAudioPrivacyWhenJoinMeetingDialog"
    }

    private fun dismiss() {
        controller.dismissDialog(this)
    }

    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(
                id = R.string.zm_allow_host_unmute_btn_169817
            ),
            dismissText = stringResource(
                id = R.string.zm_not_allow_host_unmute_btn_169817
            ),
            onConfirmBtnClicked = {
                allowUnmute()
            },
            onDismissBtnClicked = {
                denyUnmute()
            },
            text = stringResource(
                id = R.string.zm_meeting_moderated_unmute_allow_host_cohost_unmute_you_msg_816866,
                hostName
            )
        )
    }

    /**
     * Sends the answer first and dismisses afterwards, so the page stays up until the event bus
     * call returns; if that call throws, dismissal is skipped.
     */
    private fun allowUnmute() {
        val meetingSdkManager = MeetingSdkManager
        val instInfo =
            PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager)
        meetingSdkManager.getMeetingContainer().confInst.getConfEventBus()
            .allowUnmuteAudioPrivacy(instInfo)
        controller.dismissDialog(this)
    }

    private fun denyUnmute() {
        val meetingSdkManager = MeetingSdkManager
        val instInfo =
            PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager)
        meetingSdkManager.getMeetingContainer().confInst.getConfEventBus()
            .disallowUnmuteAudioPrivacy(instInfo)
        controller.dismissDialog(this)
    }
}
