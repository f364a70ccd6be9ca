/*
 * Shows a single-button alert after joining a meeting fails. The body is an error message chosen
 * from param.errorCode, then a blank line, then a prompt that includes param.meetingID. Pressing
 * OK dismisses the dialog and then asks the controller to leave the meeting. Nothing is kept
 * beyond the constructor arguments.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import us.zoom.component.businessline.meeting.business.dialog.params.JoinMeetingFailedParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class JoinMeetingFailedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: JoinMeetingFailedParam
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinMeetingFailedDialog"
    }

    @Composable
    override fun MainPage() {

        // Computed during composition because stringResource is composable, so it is rebuilt on
        // each recomposition from the current param values.
        val errorMessage = confErrorMessage()

        // The meeting ID is formatted into the prompt string, and this prompt always appears after
        // the error message, whichever code was given.
        val joinMeetingMessage = stringResource(
            R.string.zm_msg_confirm_join_message_90859,
            param.meetingID
        )

        // The text joins the two messages with two newlines, leaving one empty line between them.
        // No dismiss button is passed, so the OK button is the only exit the dialog itself offers.
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            title = stringResource(id = R.string.zm_cmc_deeplink_title_552125),
            text = "$errorMessage\n\n$joinMeetingMessage",
            confirmText = stringResource(id = R.string.zm_btn_ok),
            onConfirmBtnClicked = {
                onConfirm()
            },
        )
    }

    private fun close() {
        controller.dismissDialog(this)
    }

    /**
     * Logs at error level, then dismisses before requesting the leave, so the dialog is removed
     * before the meeting teardown starts.
     */
    private fun onConfirm() {
        LogHelper.e(TAG, "onConfirm called")
        controller.dismissDialog(this)
        controller.onRequestLeaveMeeting()
    }


    // Maps the join failure code to a user-facing message
    @Composable
    private fun confErrorMessage(): String {
        // Only the listed codes get specific text. Code 9 and every unlisted code share the
        // unknown-error message with the code formatted in; for example, 42 shows that message
        // containing 42. Codes 6, 8, 10–14, 19–23, 27, 28, 61, 66 and 67 use strings with no
        // format argument.
        return when (param.errorCode) {
            9L ->
                stringResource(
                    R.string.zm_msg_conffail_unknownerror_confirm,
                    param.errorCode
                )

            // The only branch that formats in param.networkErrorCode instead of the join error
            // code itself.
            1L ->
                stringResource(R.string.zm_msg_conffail_neterror_confirm, param.networkErrorCode)

            3L ->
                stringResource(R.string.zm_msg_conffail_retry_confirm)

            11L ->
                stringResource(R.string.zm_msg_conffail_no_mmr_confirm)

            6L ->
                stringResource(R.string.zm_msg_conffail_callover_confirm)

            8L ->
                stringResource(R.string.zm_msg_conffail_callnotthere_confirm_167974)

            10L ->
                stringResource(R.string.zm_msg_conffail_needupdate_confirm)

            12L ->
                stringResource(R.string.zm_msg_conffail_locked_confirm)

            13L ->
                stringResource(R.string.zm_msg_conffail_single_meeting_restricted_confirm)

            14L ->
                stringResource(R.string.zm_msg_conffail_single_meeting_restricted_jbh_confirm)

            19L ->
                stringResource(R.string.zm_msg_conffail_webinar_register_full)

            20L ->
                stringResource(R.string.zm_msg_conffail_webinar_register_with_host_email)

            21L ->
                stringResource(R.string.zm_msg_conffail_webinar_register_with_panelist_email)

            22L ->
                stringResource(R.string.zm_msg_conffail_webinar_register_denied_241555)

            23L ->
                stringResource(R.string.zm_msg_conffail_webinar_register_enforce_login)

            27L ->
                stringResource(R.string.zm_msg_conffail_meeting_name_unvalid)

            28L ->
                stringResource(R.string.zm_msg_conffail_join_webinar_withsameemail)

            61L ->
                stringResource(R.string.zm_msg_conffail_cannot_rejoin_by_removed_44379)

            67L ->
                stringResource(R.string.zm_unable_to_join_meeting_msg_multiple_devices_155685)

            66L ->
                stringResource(R.string.zm_unable_to_join_meeting_msg_93170)

            else -> {
                // Produces the same output as the code-9 branch, so an unlisted code still shows
                // its number to the user.
                stringResource(
                    R.string.zm_msg_conffail_unknownerror_confirm,
                    param.errorCode
                )
            }
        }
    }
}
