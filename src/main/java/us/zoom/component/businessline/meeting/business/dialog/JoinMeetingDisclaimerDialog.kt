/*
 * Shows a consent dialog. The title comes from param, and param.description is rendered in a
 * pooled web view below it. Agree runs agree() and Cancel runs disagree(), and both branch on
 * param.type. For a login disclaimer, the choice is serialized and broadcast to PT over the
 * messenger's PT sender channel. For a start-or-join disclaimer, the choice is reported to the
 * conference event bus, and a refusal also records a leave reason and asks the controller to leave
 * the meeting. Each handler ends by asking the controller to dismiss this dialog, including for
 * unhandled types.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper

import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionConfirmLoginDisclaimerParam
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.ui.ZMPoolWebView
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.SerializationUtils
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

/**
 * Keeps no mutable state of its own. Everything shown and decided comes from param, and controller
 * owns the dialog's lifetime.
 */
class JoinMeetingDisclaimerDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: DisclaimerPrivacyParam
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinMeetingDisclaimerDialog"
    }

    private fun close() {
        controller.dismissDialog(this)
    }

    /**
     * Cancel handler. For any param.type other than the two handled ones, nothing is sent and the
     * dialog is only dismissed.
     */
    private fun disagree() {
        when (param.type) {
            DisclaimerPrivacyParam.DisclaimerType.TYPE_LOGIN -> {
                // 通知PT不登录
                confirmLogin(false)
            }

            DisclaimerPrivacyParam.DisclaimerType.TYPE_START_OR_JOIN_MEETING -> {
                // The conference info is looked up on each click rather than held by the dialog,
                // so it reflects the meeting at the moment the user decides.
                val intentConfInstInfo: ConfInstInfo =
                    PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
                val meetService = MeetingSdkManager.getMeetingContainer()
                    .confInst.getConfEventBus()
                // The order here is fixed: first the refusal and then the leave reason go to the
                // event bus, and only after that is the controller asked to leave the meeting.
                meetService.agreeJoinMeetingDisclaimer(intentConfInstInfo, false)
                //log disclaimer status 1 means disagree
                meetService.notifyConfLeaveReason(intentConfInstInfo, "1", true, false)
                //发送事件离开会议
                controller.onRequestLeaveMeeting()
            }

            else -> {
                // do nothing here
            }
        }

        // Runs for every type, including the else branch. For the login type, confirmLogin has
        // already requested a dismiss as well.
        controller.dismissDialog(this)
    }

    /**
     * Confirm handler. Unlike disagree, agreeing to the meeting disclaimer only records true on
     * the event bus and leaves the meeting running.
     */
    private fun agree() {
        when (param.type) {
            DisclaimerPrivacyParam.DisclaimerType.TYPE_LOGIN -> {
                // 通知PT登录
                confirmLogin(true)
            }

            DisclaimerPrivacyParam.DisclaimerType.TYPE_START_OR_JOIN_MEETING -> {
                val intentConfInstInfo: ConfInstInfo =
                    PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)

                val meetService = MeetingSdkManager.getMeetingContainer()
                    .confInst.getConfEventBus()
                // set agree status to OK
                meetService.agreeJoinMeetingDisclaimer(intentConfInstInfo, true)
            }

            else -> {
                // do nothing here
            }
        }

        controller.dismissDialog(this)
    }

    /**
     * The dismiss button is wired to disagree(), so pressing Cancel counts as refusing the
     * disclaimer, not merely closing the dialog.
     */
    @Composable
    override fun MainPage() {
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            title = param.title,
            confirmText = stringResource(id = R.string.zm_btn_agree_132493),
            dismissText = stringResource(id = R.string.zm_btn_cancel),
            onConfirmBtnClicked = {
                agree()
            },
            onDismissBtnClicked = {
                disagree()
            },
            content = {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // param.description is passed as the web view's data, placed 10dp below the
                    // title inside a top-aligned, horizontally centred column.
                    ZMPoolWebView(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        data = param.description,
                    )
                }
            }
        )
    }

    /**
     * Sends the user's login choice to PT as a one-way message. The param object is serialized and
     * tagged with the Meeting business-line ordinal and the confirm-login action ordinal, then
     * sent in Broadcast IPC mode and Main thread mode. The return value of doAction is not used.
     */
    private fun confirmLogin(isAgree: Boolean) {
        // 通知PT登录
        val ipcProvider = BLCoreMgr.getMessengerProvider()
        val payloadProvider = ipcProvider.getPTSenderChannel()
        // When no PT sender channel exists, the choice is dropped without a log line, but the
        // dialog is still dismissed below.
        if (payloadProvider != null) {
            LogHelper.log(
                TAG, "Ask PT to agree/disagree login disclaimer isAgree=$isAgree"
            )
            // Enums travel as ordinals, so sender and receiver must declare IZmBusinessLine,
            // IZmPTAwareMessage and the mode enums in the same order.
            payloadProvider.doAction(
                IZmBusinessLine.Meeting.ordinal,
                "confirmLoginDisclaimer",
                IZmPTAwareMessage.ACTION_CONFIRM_LOGIN_DISCLAIMER.ordinal,
                SerializationUtils.serialize(
                    ActionConfirmLoginDisclaimerParam(isAgree)
                ),
                IZmBusinessLineIPCMode.Broadcast.ordinal,
                IZmBusinessLineThreadMode.Main.ordinal
            )
        }
        controller.dismissDialog(this)
    }
}
