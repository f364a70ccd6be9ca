/*
 * Shows an alert to someone joining as a guest, offering to continue as a guest or to sign in.
 * Joining as a guest sends a continue-as-guest event and closes the dialog. Cancelling asks the
 * page controller to leave the meeting and closes the dialog. A link in the tip text sends a
 * sign-in-to-join event instead and leaves the dialog open. Every event goes through the
 * conference event bus of the SDK manager's meeting container, with the conference instance info
 * taken from the personal meeting helper.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.uinova.compose.RichText
import us.zoom.videomeetings.R

/**
 * Shows its content through MainPage, and depends on the page controller both to dismiss itself
 * and to request leaving the meeting.
 */
@StabilityInferred(parameters = 0)
class JoinConfirmGuestParticipantLoginDialog(
    private val pageController: ZmMeetingAlertPageController
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinConfirmGuestParticipantLoginDialog"
    }

    private fun cancel() {
        pageController.onRequestLeaveMeeting()
        pageController.dismissDialog(this)
    }

    private fun dismiss() {
        pageController.dismissDialog(this)
    }


    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(id = R.string.zm_btn_join_as_guest_87408),
            dismissText = stringResource(id = R.string.zm_btn_cancel),
            onConfirmBtnClicked = this::joinAsGuest,
            onDismissBtnClicked = this::cancel,
            title = stringResource(id = R.string.zm_alert_join_the_meeting_title_87408),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The URL is formatted into the tip string, but the click handler ignores
                    // which link was clicked and always starts the sign-in flow.
                    RichText(
                        text = stringResource(
                            id = R.string.zm_alert_join_tip_819649,
                            "https://www.meetings.example/"
                        ),
                        onClickUrl = { signIn() }
                    )
                }
            }
        )
    }

    /**
     * This is the confirm path: the guest continues without signing in, and the dialog closes only
     * after the event has been sent.
     */
    private fun joinAsGuest() {
        val confInstInfo: ConfInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
        MeetingSdkManager.getMeetingContainer().confInst.getConfEventBus().continueJoinAsGuest(confInstInfo)
        pageController.dismissDialog(this)
    }

    // Triggered by the link in the tip text; the dialog stays open.
    private fun signIn() {
        // The instance info is looked up again on each click rather than kept in a field, so
        // repeated clicks each send a fresh sign-in request.
        val confInstInfo: ConfInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
        MeetingSdkManager.getMeetingContainer().confInst.getConfEventBus().loginToJoinMeetingForGuest(confInstInfo)
    }

}
