/*
 * Shows a GDPR consent dialog whose mode is held in Compose state, seeded from param.type.
 * MainPage reads that mode to choose the title, button labels and body text. The two button
 * callbacks, onAgree and onDisagree, get a MeetingControl from the MeetingSdkManager singleton and
 * may report the user's choice through confirmGDPR. Both then close the dialog through the
 * controller. In JOIN_MEETING mode, disagreeing does not close the dialog. It switches the mode to
 * CANNOT_JOIN_MEETING, so a second disagree is needed to report false.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size

import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam
import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam.GDPRConfirmType
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.ui.ZmDialogMessageText
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.uinova.compose.RichText
import us.zoom.videomeetings.R

internal class GDPRConfirmDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: GDPRConfirmParam
) : DisclaimerPage {

    /**
     * Compose state, so changing the mode recomposes MainPage with the new title and buttons.
     */
    private val confirmType = mutableStateOf(param.type)
    private fun setConfirmType(confirmType: GDPRConfirmType) {
        this.confirmType.value = confirmType
    }

    private fun getConfirmType(): GDPRConfirmType {
        return confirmType.value
    }


    /**
     * Reports consent as true only in the two meeting modes. In SIGN_IN mode it just dismisses.
     */
    private fun onAgree() {
        val meetingService = MeetingSdkManager.instance

        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(meetingService)
        val meetingControl: MeetingControl =
            ConfAppProvider.getMeetingControl(meetingService)

        when (getConfirmType()) {
            GDPRConfirmType.JOIN_MEETING,
            GDPRConfirmType.CANNOT_JOIN_MEETING -> {
                meetingControl.confirmGDPR(meetingApi, true)
            }

            else -> {}
        }
        // Dismissal happens in every mode, after any confirmGDPR call.
        controller.dismissDialog(this)
    }
    private fun dismiss() {
        controller.dismissDialog(this)
    }
    /**
     * Two-step refusal. The first disagree in JOIN_MEETING only changes the mode. A disagree in
     * CANNOT_JOIN_MEETING reports false and then dismisses. In SIGN_IN mode it just dismisses.
     */
    private fun onDisagree() {
        val meetingService = MeetingSdkManager.instance
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(meetingService)
        val meetingControl = ConfAppProvider.getMeetingControl(meetingService)

        when (getConfirmType()) {
            GDPRConfirmType.JOIN_MEETING -> {
                // Keep the dialog open and show the cannot-join prompt
                setConfirmType(GDPRConfirmType.CANNOT_JOIN_MEETING)
                // Returning here skips the dismissDialog call below, so the same dialog stays
                // shown in its new mode.
                return
            }

            GDPRConfirmType.CANNOT_JOIN_MEETING -> {
                meetingControl.confirmGDPR(meetingApi, false)
            }

            else -> {}

        }
        controller.dismissDialog(this)
    }

    /**
     * Each local val is assigned in every branch of the when below, so the when must cover every
     * GDPRConfirmType for the code to compile.
     */
    @Composable
    override fun MainPage() {
        val title: String
        val leftButtonText: String?
        val rightButtonText: String
        when (getConfirmType()) {
            GDPRConfirmType.SIGN_IN -> {
                title = stringResource(R.string.zm_title_gdpr_sing_in_41396)
                rightButtonText = stringResource(R.string.zm_btn_continue)
                // SIGN_IN passes null as dismissText, unlike the two meeting modes, which both
                // supply a left label.
                leftButtonText = null
            }

            GDPRConfirmType.JOIN_MEETING -> {
                title = stringResource(R.string.zm_msg_gdrp_new_user_join_meeting_41396)
                rightButtonText = stringResource(R.string.zm_btn_agree_41396)
                leftButtonText = stringResource(R.string.zm_btn_disagree_41396)
            }

            GDPRConfirmType.CANNOT_JOIN_MEETING -> {
                title = stringResource(R.string.zm_msg_cannot_join_meeting_41396)
                rightButtonText = stringResource(R.string.zm_btn_agree_41396)
                // The left button label changes to leave-conference, but it still calls
                // onDisagree, which now sends false.
                leftButtonText = stringResource(R.string.zm_btn_leave_conference)
            }
        }
        // The confirm and dismiss callbacks always go through onAgree and onDisagree, which branch
        // on the current mode at click time.
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            onConfirmBtnClicked = { onAgree() },
            onDismissBtnClicked = { onDisagree() },
            confirmText = rightButtonText,
            dismissText = leftButtonText,
            title = title,
            content = {
                Column(
                    Modifier.fillMaxWidth().padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only SIGN_IN shows an extra message above the legal links, followed by a
                    // larger gap.
                    when (getConfirmType()) {
                        GDPRConfirmType.SIGN_IN -> {
                            ZmDialogMessageText(text = stringResource(R.string.zm_msg_gdpr_sing_in_41396))
                            Spacer(Modifier.size(20.dp))
                        }

                        else -> {}
                    }
                    // param.tosUrl and param.privacyUrl are passed as format arguments to their
                    // resources and rendered as rich text.
                    RichText(
                        text = stringResource(
                            R.string.zm_msg_terms_of_services_41396,
                            param.tosUrl
                        )
                    )
                    Spacer(Modifier.size(10.dp))
                    RichText(
                        text = stringResource(
                            R.string.zm_msg_privacy_policy_41396,
                            param.privacyUrl
                        )
                    )
                }
            },
        )
    }

    companion object {
        private const val TAG = "GDPRConfirmDialog"
    }

}
