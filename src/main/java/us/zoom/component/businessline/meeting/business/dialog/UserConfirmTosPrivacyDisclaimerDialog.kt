package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.uinova.compose.RichText
import us.zoom.videomeetings.R

/**
 * 用户协议及隐私政策二次确认弹窗
 */
class UserConfirmTosPrivacyDisclaimerDialog(
    private val pageController: ZmMeetingAlertPageController,
    private val privacyParam: DisclaimerPrivacyParam,
) : DisclaimerPage {

    companion object {
        private const val TAG = "ZoomJoinDisclaimerDialog"
    }

    private fun dismiss() {
        pageController.dismissDialog(this)
    }

    /**
     * Dismisses before confirming, so the dialog closes even if the confirm call throws, for
     * example when the meeting SDK is not ready.
     */
    private fun confirm() {
        // 关闭当前弹窗
        pageController.dismissDialog(this)
        val sdkManager = MeetingSdkManager
        val confInstInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        // The true flag is passed as the user's acceptance; declining never reaches this call and
        // leaves the meeting instead.
        sdkManager.getMeetingContainer().confInst.getConfEventBus().userConfirmTosPrivacy(confInstInfo, true)
    }

    /**
     * Cancel means refusing the terms, so the user leaves the meeting rather than just closing the
     * dialog.
     */
    private fun cancel() {
        // 关闭当前弹窗
        pageController.dismissDialog(this)
        // 离开会议
        pageController.onRequestLeaveMeeting()
    }

    @Composable
    override fun MainPage() {
        // Confirm is labelled as joining the meeting, and the dismiss button runs cancel, so
        // dismissing also leaves.
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            title = privacyParam.title,
            confirmText = stringResource(id = R.string.zm_lbl_join_a_meeting_21854),
            dismissText = stringResource(id = R.string.zm_btn_cancel),
            onConfirmBtnClicked = ::confirm,
            onDismissBtnClicked = ::cancel,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // The description is rendered as rich text, so it may carry formatted content
                    // instead of plain text.
                    RichText(
                        modifier = Modifier.fillMaxWidth(),
                        text = privacyParam.description,
                    )
                }
            },
        )
    }
}
