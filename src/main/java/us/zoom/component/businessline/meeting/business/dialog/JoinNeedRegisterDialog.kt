/*
 * Shows the alert a user sees when the meeting or webinar they are joining requires registration,
 * and lets them open the registration page or leave. MainPage picks one of two dialog layouts. It
 * reads the meeting's check-in or audio-blocked state and the PMI lock state once, on first
 * composition. Register, and any link in the message, go through openRegistrationUrl. That method
 * asks the PT process over the messenger bridge to open the registration URL in a browser, then
 * requests leaving the meeting. Cancel only requests leaving.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionNormalJmfParam
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.utils.ConfTypeUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.SerializationUtils
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.uinova.compose.RichText

/**
 * The controller owns what happens after the user chooses: both buttons end in its
 * onRequestLeaveMeeting.
 */
internal class JoinNeedRegisterDialog(
    private val controller: ZmMeetingAlertPageController,
    private val needApproval: Boolean
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinWebinarAsParticipantDialog"
    }

    private fun openRegisterDialog() {
        controller.dismissDialog(this)
    }

    /**
     * True when the conference status reports either checked-in or audio-blocked. Both queries use
     * the same meeting API obtained from PersonalMeetingApiHelper.
     */
    private fun isCheckIn(): Boolean {
        val injector = MeetingSdkManager
        val meetingSdk = PersonalMeetingApiHelper.getMeetingApi(injector)
        return injector.getMeetingContainer().confInst.getConfStatus()
            .isCheckedIn(meetingSdk) || injector.getMeetingContainer().confInst.getConfStatus()
            .isAudioBlocked(meetingSdk)
    }

    @Composable
    override fun MainPage() {
        // Both flags are wrapped in remember with no keys, so they are computed once on first
        // composition. A later change in lock or check-in state does not switch the dialog variant
        // while this composable stays in composition.
        val isPMI = remember { mutableStateOf(ConfTypeUtils.isPmiMeetingLocked()) }
        val isCheckIn = remember { mutableStateOf(isCheckIn()) }

        // The checked-in case shows only a title; the other case adds a body with a clickable
        // link.
        if (isCheckIn.value) {
            // A locked PMI meeting gets the webinar wording; anything else gets the meeting
            // wording.
            val message = if (isPMI.value) stringResource(us.zoom.videomeetings.R.string.zm_msg_webinar_need_register)
            else stringResource(us.zoom.videomeetings.R.string.zm_msg_meeting_need_register)
            ZMAlertDialog(
                variation = ZMAlertDialogVariations.Default,
                confirmText = stringResource(id = us.zoom.videomeetings.R.string.zm_btn_register),
                dismissText = stringResource(id = us.zoom.videomeetings.R.string.zm_btn_cancel),
                onConfirmBtnClicked = {
                    openRegistrationUrl()
                },
                onDismissBtnClicked = {
                    controller.onRequestLeaveMeeting()
                },
                title = message,
            )
        } else {
            val title = stringResource(us.zoom.videomeetings.R.string.zm_msg_registration_required_title_192339)
            val urStr = "https://www.meetingvendor.example/"
            // urStr is passed as a format argument, so the chosen resource string embeds it.
            // RichText then renders it as a link.
            val message = if (isPMI.value) stringResource(us.zoom.videomeetings.R.string.zm_msg_registration_required_desc_webinar_819649, urStr) else stringResource(us.zoom.videomeetings.R.string.zm_msg_registration_required_desc_meeting_819649, urStr)
            val contentComposable = @Composable {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Following the link opens the registration page, the same as the Register
                    // button.
                    RichText(
                        text = message,
                        onClickUrl = { openRegistrationUrl() }
                    )
                }
            }
            // The buttons behave the same as in the checked-in dialog; only the title and the
            // linked content differ.
            ZMAlertDialog(
                variation = ZMAlertDialogVariations.Default,
                confirmText = stringResource(id = us.zoom.videomeetings.R.string.zm_btn_register),
                dismissText = stringResource(id = us.zoom.videomeetings.R.string.zm_btn_cancel),
                onConfirmBtnClicked = {
                    openRegistrationUrl()
                },
                onDismissBtnClicked = {
                    controller.onRequestLeaveMeeting()
                },
                title = title,
                content = contentComposable
            )
        }
    }

    /**
     * Reached from the Register button in both layouts and from the link. So any of these ends
     * with the user leaving the meeting, whether or not a browser request was sent.
     */
    private fun openRegistrationUrl() {
        //get registration url
        val injector = MeetingSdkManager
        val meetingSdk = PersonalMeetingApiHelper.getMeetingApi(injector)
        val infoProvider = injector.getMeetingContainer().confInst.getConfStatus().getMeetingItem(
            meetingSdk
        )
        // takeIf turns an empty string into null. A blank URL is treated like a missing meeting
        // item, and no browser request is sent.
        val registrationUrl = infoProvider?.webinarRegUrl?.takeIf { it.isNotEmpty() }
        if (registrationUrl != null) {
            // The registration URL is the fifth constructor argument. The object is serialized
            // into the request payload below.
            val jmfInfo: ActionNormalJmfParam = ActionNormalJmfParam(
                false,
                21,
                "",
                true,
                registrationUrl,
                false,
                "",
                ""
            )
            // If no PT sender channel is available, nothing is logged or sent, but the leave
            // request below still runs.
            val bridge: IpcPtRequestBridge? = BLCoreMgr.getMessengerProvider().getPTSenderChannel()
            bridge?.let {
                LogHelper.i(
                    TAG, "Ask PT to ACTION_JUMP_TO_BROWSER jmfinfo=$jmfInfo"
                )
                // Business line, action, IPC mode and thread mode are sent as enum ordinals. The
                // receiving side has to interpret them with the same enum order.
                bridge.doAction(
                    IZmBusinessLine.Meeting.ordinal,
                    "Meeting_Broadcast_Action_ACTION_JUMP_TO_BROWSER",
                    IZmPTAwareMessage.ACTION_JUMP_TO_BROWSER.ordinal,
                    SerializationUtils.serialize(jmfInfo),
                    IZmBusinessLineIPCMode.Broadcast.ordinal,
                    IZmBusinessLineThreadMode.Unspecified.ordinal
                )
            }
        }

        // Runs unconditionally, after the optional browser request has been handed to the bridge.
        controller.onRequestLeaveMeeting()
    }
}
