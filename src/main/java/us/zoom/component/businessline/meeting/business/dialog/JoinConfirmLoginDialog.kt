/*
 * Shows a join-time alert that asks the user to sign in or switch account, or, when the conference
 * status says no login prompt is needed, offers only a cancel button. MainPage calls private
 * checks that each look up the meeting API through MeetingSdkManager and read conference status or
 * policy data, and the results pick the dialog wording. Both buttons end by calling dismiss, which
 * hands this page back to the controller. Cancel first asks the controller to leave the meeting,
 * while login first posts a login-start event on the conference event bus.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import com.belrozo.videobox.util.ZMPolicyDataHelper

import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class JoinConfirmLoginDialog(private val controller: ZmMeetingAlertPageController) : DisclaimerPage {

    @Composable
    override fun MainPage() {
        // Read once per composition and remembered, so this check does not rerun on recomposition.
        // When false, the dialog offers only a single cancel button and the rest of the page is
        // skipped.
        val isLoginRequired = remember { mutableStateOf(isLoginRequired()) }
        if (!isLoginRequired.value) {
            ZMAlertDialog(
                variation = ZMAlertDialogVariations.Default,
                confirmText = stringResource(id = R.string.zm_btn_cancel),
                onConfirmBtnClicked = ::onCancelClick,
                text = stringResource(id = R.string.zm_join_meeting_fail_dialog_intercloud_msg_364406)
            )
            return
        }

        // Both values are remembered like the login check, so each is computed once, and they are
        // only evaluated when login is required.
        val canJoinAndUseAccount = remember { mutableStateOf(canJoinWithAccount()) }
        val allowSwitchAccount = remember { mutableStateOf(isSwitchAccountAllowed()) }

        // A usable account wins over an allowed switch. For example, canJoinWithAccount false and
        // isCheckedIn true gives the switch title and a switch-account button. If both are false,
        // the sign-in wording of the first branch is used.
        val (title, body, confirmText) = when {
            canJoinAndUseAccount.value -> Triple(
                stringResource(id = R.string.zm_join_auth_fail_sign_title_164979),
                stringResource(id = R.string.zm_join_auth_fail_msg_164979),
                stringResource(id = R.string.zm_btn_login),
            )

            allowSwitchAccount.value -> Triple(
                stringResource(id = R.string.zm_join_auth_fail_switch_title_164979),
                stringResource(id = R.string.zm_join_auth_fail_msg_164979),
                stringResource(id = R.string.zm_switch_account_129757),
            )

            else -> Triple(
                stringResource(id = R.string.zm_join_auth_fail_sign_title_164979),
                stringResource(id = R.string.zm_join_auth_fail_msg_164979),
                stringResource(id = R.string.zm_btn_login),
            )
        }

        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = confirmText,
            dismissText = stringResource(id = R.string.zm_btn_cancel),
            onConfirmBtnClicked = ::onLoginClick,
            onDismissBtnClicked = ::onCancelClick,
            title = title,
            text = body,
        )
    }

    /**
     * Asks the current conference status whether a login prompt is needed for this join.
     */
    private fun isLoginRequired(): Boolean {
        val sdk = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatusObj = sdk.getMeetingContainer().confInst.getConfStatus()
        return confStatusObj.needPromptLoginWhenJoin(meetingApi)
    }

    /**
     * The conference's checked-in state is the only condition for offering the switch-account
     * wording.
     */
    private fun isSwitchAccountAllowed(): Boolean {
        val sdk = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatusObj = sdk.getMeetingContainer().confInst.getConfStatus()
        return confStatusObj.isCheckedIn(meetingApi)
    }

    /**
     * Returns false as soon as audio is blocked. Otherwise it queries one boolean policy, 193 when
     * auto gain is on and 192 when it is off, and returns true only if the query succeeds and the
     * policy value is true, so a failed query counts as false.
     */
    private fun canJoinWithAccount(): Boolean {
        val sdk = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confProvider = MeetingControllerProvider.getConfStatusProvider(sdk)
        if (confProvider.isAudioBlocked(meetingApi)) {
            return false
        } else if (confProvider.isAutoGain(meetingApi)) {
            val result = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(193)
            if (!result.isSuccess || !result.result) {
                return false
            }
        } else {
            val result = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(192)
            if (!result.isSuccess || !result.result) {
                return false
            }
        }

        return true
    }

    /**
     * Posts the login-start event with a null second argument and then closes the page, without
     * asking to leave the meeting.
     */
    private fun onLoginClick() {
        val sdk = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdk)
        sdk.getMeetingContainer().confInst.getConfEventBus().notifyPTStartLogin(meetingApi, null)
        dismiss()
    }

    /**
     * Leave is requested before dismissal, so cancelling exits the meeting rather than only
     * closing the dialog.
     */
    private fun onCancelClick() {
        controller.onRequestLeaveMeeting()
        dismiss()
    }

    /**
     * Passes this instance so the controller removes this particular page.
     */
    private fun dismiss() {
        controller.dismissDialog(this)
    }

    companion object {
        private const val TAG = "JoinConfirmLoginDialog"
    }
}
