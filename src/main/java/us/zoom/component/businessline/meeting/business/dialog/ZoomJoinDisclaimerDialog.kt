package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class ZoomJoinDisclaimerDialog(
    private val pageController: ZmMeetingAlertPageController,
    private val recordingInfo: ConfAppProtos.RecordingReminderInfo,
) : DisclaimerPage {

    companion object {
        private const val TAG = "ZoomJoinDisclaimerDialog"
    }

    /**
     * Held in Compose state so a later setDescription recomposes MainPage with the new text; it
     * starts from the reminder info.
     */
    private val descriptionState = mutableStateOf(recordingInfo.description)

    private fun setDescription(description: String) {
        descriptionState.value = description
    }

    private fun getDescription(): String {
        return descriptionState.value
    }

    private fun dismiss() {
        pageController.dismissDialog(this)
    }

    /**
     * The agreement is sent before dismissing, so if the call throws the dialog stays open.
     */
    private fun agree() {
        val sdkManager = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        sdkManager.getMeetingContainer().confInst.getConfEventBus().agreeJoinMeetingDisclaimer(confInstInfo, true)
        pageController.dismissDialog(this)
    }

    /**
     * Leaves through the meeting API and also notifies the controller, then closes the dialog
     * last.
     */
    private fun leave() {
        val sdkManager = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        sdkManager.getMeetingContainer().confInst.getConfEventBus().notifyConfLeaveReason(confInstInfo, "1", true, false)
        pageController.onRequestLeaveMeeting()
        pageController.dismissDialog(this)
    }


    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(id = R.string.zm_btn_agree_and_join_307959),
            dismissText = stringResource(id = R.string.zm_btn_leave_meeting),
            title = recordingInfo.title,
            text = getDescription(),
            onConfirmBtnClicked = ::agree,
            onDismissBtnClicked = ::leave,
        )
    }
}
