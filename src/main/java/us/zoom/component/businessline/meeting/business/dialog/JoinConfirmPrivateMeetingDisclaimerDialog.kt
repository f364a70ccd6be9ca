/*
 * Shows a join-time disclaimer for a private meeting, with its title and text taken from the
 * DisclaimerPrivacyParam when present and from built-in meeting or webinar strings otherwise. The
 * join button reports agreement to the meeting control for the param's disclaimer type, and the
 * leave button asks the controller to leave the meeting. Both paths then dismiss this page through
 * the controller.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper

import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.utils.ConfTypeUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class JoinConfirmPrivateMeetingDisclaimerDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: DisclaimerPrivacyParam
) : DisclaimerPage {

    @Composable
    override fun MainPage() {
        // Remembered once per composition, this flag switches the fallback title, the body and the
        // leave button to their webinar strings when it is true.
        val isLockPmiMeeting = remember { mutableStateOf(ConfTypeUtils.isPmiMeetingLocked()) }

        // A non-empty param title always wins, and only an empty one falls back to the locked or
        // unlocked strings. The body below follows the same rule with param.description.
        val title = if (param.title.isNotEmpty()) {
            param.title
        } else if (isLockPmiMeeting.value) {
            stringResource(R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_title_675518)
        } else {
            stringResource(R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_title_675518)
        }
        val body = if (param.description.isNotEmpty()) {
            param.description
        } else if (isLockPmiMeeting.value) {
            stringResource(R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_msg_675518)
        } else {
            stringResource(R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_msg_675518)
        }

        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(id = R.string.zm_btn_join),
            dismissText = stringResource(id = if (isLockPmiMeeting.value) R.string.zm_btn_leave_webinar_150183 else R.string.zm_btn_leave_conference),
            onConfirmBtnClicked = ::onConfirmClick,
            onDismissBtnClicked = ::onCancelClick,
            title = title,
            text = body,
        )
    }

    private fun dismiss() {
        controller.dismissDialog(this)
    }

    private fun onConfirmClick() {
        val sdk = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val control = ConfAppProvider.getMeetingControl(sdk)

        // Only the two guest-join types report agreement, each passing true. Any other type just
        // dismisses without notifying the meeting control.
        when (param.type) {
            DisclaimerPrivacyParam.DisclaimerType.INTERNAL_MMR_MODE_GUEST_JOIN -> {
                control.agreeInternalMMRModeGuestJoinDisclaimer(meetingApi, true)
            }

            DisclaimerPrivacyParam.DisclaimerType.MEETING_CONNECTOR_GUEST_JOIN -> {
                control.agreeMeetingConnectorGuestJoinDisclaimer(meetingApi, true)
            }

            else -> {}
        }

        dismiss()
    }

    /**
     * Leave is requested before dismissal, so declining the disclaimer exits the meeting.
     */
    private fun onCancelClick() {
        controller.onRequestLeaveMeeting()
        dismiss()
    }

    companion object {
        private const val TAG = "JoinConfirmPrivateMeetingDisclaimerDialog"
    }
}
