/*
 * Shows a two-button alert asking the user to agree to a privacy notice before joining the
 * meeting. Agreeing sends the agreement through the conference event bus and closes the dialog.
 * Cancelling asks the page controller to leave the meeting and then closes the dialog. The page
 * controller owns the dialog's lifetime, so both paths end by dismissing this instance.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.res.stringResource
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

/**
 * The controller passed in is the only way this page closes itself or ends the meeting.
 */
@StabilityInferred(parameters = 0)
class JoinConfirmCDPRDialog(
    private val pageController: ZmMeetingAlertPageController
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinConfirmCDPRDialog"
    }

    private fun dismiss() {
        pageController.dismissDialog(this)
    }

    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(R.string.zm_btn_agree_132493),
            dismissText = stringResource(R.string.zm_btn_cancel),
            onConfirmBtnClicked = this::agree,
            onDismissBtnClicked = this::cancel,
            text = stringResource(R.string.zm_alert_china_meeting_privacy_title_132493)
        )
    }

    private fun agree() {
        // Gets the conference instance info from the personal meeting helper, passing the SDK
        // manager, so the agreement event targets that instance.
        val confInstInfo: ConfInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
        MeetingSdkManager.getMeetingContainer().confInst.getConfEventBus().agreeChinaMeetingPrivacy(confInstInfo)
        pageController.dismissDialog(this)
    }

    private fun cancel() {
        // Declining the notice does not keep the user in the meeting: leaving is requested first,
        // then the dialog is dismissed.
        pageController.onRequestLeaveMeeting()
        pageController.dismissDialog(this)
    }


}
