/*
 * Shows a webinar disclaimer alert whose OK and leave buttons report the user's choice through the
 * conference event bus and then ask the controller to close the dialog. Title and body come from
 * the param when non-empty, otherwise from string resources, with the default title formatted with
 * a meeting topic looked up once. Both buttons run recordAgreement, which reports first, requests
 * leaving only on decline, and dismisses last.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper

import com.belrozo.videobox.confapp.UserStateProvider
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class JoinWebinarAsParticipantDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: DisclaimerPrivacyParam,
) : DisclaimerPage {

    companion object {
        private const val TAG = "JoinWebinarAsParticipantDialog"
    }

    @Composable
    override fun MainPage() {
        // remember keeps the topic lookup from rerunning on every recomposition.
        val meetingTopicName = remember { getMeetingTopic() }
        // An empty param title falls back to the resource title; for example, title "" with topic
        // "Weekly Sync" formats the resource with "Weekly Sync".
        val title = param.title.takeIf { it.isNotEmpty() }
            ?: stringResource(R.string.zm_alert_remind_join_webinear_title_267230, meetingTopicName)
        val text = param.description.takeIf { it.isNotEmpty() }
            ?: stringResource(R.string.zm_ai_alert_join_webinar_578995)
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(R.string.zm_btn_ok),
            dismissText = stringResource(R.string.zm_btn_leave_conf),
            onConfirmBtnClicked = {
                recordAgreement(true)
            },
            onDismissBtnClicked = {
                recordAgreement(false)
            },
            title = title,
            text = text,
        )
    }

    /**
     * Steps run as report, then leave on decline, then dismiss, so the dialog is dismissed
     * whichever button was pressed.
     */
    private fun recordAgreement(isAgree: Boolean) {
        val msgContext = MeetingSdkManager
        val info = PersonalMeetingApiHelper.getMeetingApi(msgContext)
        msgContext.getMeetingContainer().confInst.getConfEventBus().agreeJoinWebinarDisclaimer(info, isAgree)
        if (!isAgree) {
            // Declining the disclaimer leaves the meeting
            controller.onRequestLeaveMeeting()
        }
        dismiss()
    }

    private fun dismiss() {
        controller.dismissDialog(this)
    }

    /**
     * Prefers the event bus topic when it is non-null and non-empty, then a topic built from the
     * screen name, and otherwise returns an empty result.
     */
    private fun getMeetingTopic(): String {
        var result = ""
        val msgContext = MeetingSdkManager
        val context = msgContext.appCtx
        val info = PersonalMeetingApiHelper.getMeetingApi(msgContext)
        val topic = msgContext.getMeetingContainer().confInst.getConfEventBus().getMeetingTopic(info)
        if (!topic.isNullOrEmpty()) {
            return topic
        }
        // Fall back to a topic built from the current user's screen name
        val getInfo = UserStateProvider.getMyUserInfo()
        if (getInfo != null) {
            result = context.getString(
                R.string.zm_mi_meeting_topic_name_105983,
                msgContext.getMeetingContainer().user.userInfoAccessor.getScreenName(getInfo)
            )
        }

        // An empty result is still passed to the title resource as its format argument.
        return result
    }
}
