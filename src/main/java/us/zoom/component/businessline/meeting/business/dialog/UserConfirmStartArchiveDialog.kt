/*
 * Shows an alert with a caller-supplied title and description asking the user to consent to
 * archiving before joining, and reports the choice to the conference event bus. Both buttons go
 * through one sender that looks up the meeting API instance, sends the consent flag and then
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

class UserConfirmStartArchiveDialog(
    private val controller: ZmMeetingAlertPageController,
    private val title: String,
    private val description: String
) : DisclaimerPage {
    companion object {
        private const val TAG = "ConfirmStartArchiveDialog"
    }

    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            title = title,
            text = description,
            confirmText = stringResource(id = R.string.zm_lbl_join_a_meeting_21854),
            dismissText = stringResource(id = R.string.zm_btn_join_without_archiving_686208),
            onConfirmBtnClicked = {
                sendArchiveConsent(true)
            },
            onDismissBtnClicked = {
                sendArchiveConsent(false)
            }
        )
    }

    /**
     * The confirm button passes true and the join-without-archiving button passes false; the flag
     * goes to the event bus unchanged, then the page is dismissed.
     */
    private fun sendArchiveConsent(isAgree: Boolean) {
        val meetingSdkManager = MeetingSdkManager
        val instInfo =
            PersonalMeetingApiHelper.getMeetingApi(meetingSdkManager)
        meetingSdkManager.getMeetingContainer().confInst.getConfEventBus()
            .userConfirmStartArchive(instInfo, isAgree)

        controller.dismissDialog(this)
    }

    private fun dismiss() {
        controller.dismissDialog(this)
    }
}
