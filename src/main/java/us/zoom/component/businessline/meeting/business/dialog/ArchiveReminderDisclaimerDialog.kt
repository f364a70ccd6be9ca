package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.MeetingControllerProvider
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.uinova.compose.RichText
import us.zoom.videomeetings.R

/**
 * A composable content for the archive reminder disclaimer dialog
 *
 * @param controller The [ZmMeetingAlertPageController] to be used for handling the dialog actions.
 * @param archivingContent The archiving content to be shown in the dialog message.
 * @param isPhoneACR Whether the archiving is a phone ACR, which selects the action taken on confirm.
 */
class ArchiveReminderDisclaimerDialog(
    private val controller: ZmMeetingAlertPageController,
    private val archivingContent: String,
    private val isPhoneACR: Boolean
): DisclaimerPage {
    companion object {
        private const val TAG = "ArchiveReminderDisclaimerDialog"
    }
    /**
     * Both values are read once, when the dialog object is built, and reused by every later call.
     */
    val meeting = MeetingSdkManager.instance.getMeetingContainer().confInst.let { it.getCurrentConfInstInfo() ?: it.getConfInstInfoCache() }
    val meetingService = MeetingControllerProvider.getMeetingService(MeetingSdkManager.instance)

    @Composable
    override fun MainPage(
    ) {
        LogHelper.e(TAG, "isPhoneACR=$isPhoneACR, archivingContent=$archivingContent")
        // Each value is computed once per composition with remember and not recomputed on
        // recomposition, so later changes to the meeting state do not refresh the text while the
        // dialog stays shown.
        val isCloudChatOn = remember {
            meetingService.isMeetingArchivingDisclaimerAvailable(meeting)
        }
        val leaveMeetingTitle = remember {
            getLeaveButtonText()
        }
        val accountOwner = remember {
            getAccountOwnerLink()
        }
        // The disclaimer availability flag, which controls both the
        // watermark text and the nickname line.
        val archivingNotice:String = remember {
            getArchivingNotice(isCloudChatOn)
        }
        val richText:String = remember {
            buildArchivingDisclaimer(isCloudChatOn, accountOwner)
        }
        ZMAlertDialog(
            variation = ZMAlertDialogVariations.Default,
            confirmText = stringResource(id = R.string.zm_btn_got_it),
            dismissText = stringResource(id = leaveMeetingTitle),
            onConfirmBtnClicked = { leaveMeeting() },
            onDismissBtnClicked = { cancelAndDismiss() },
            text = archivingNotice,
            content = {
                Column {
                    RichText(
                        modifier = Modifier.fillMaxWidth(),
                        text = richText
                    )
                }
            },
        )
    }

    /**
     * Compute the archiving notice to be shown in the dialog based on whether the meeting archiving disclaimer is available.
     *
     * @param isMeetingArchivingDisclaimerAvailable A boolean indicating whether the meeting archiving disclaimer is available.
     * @return The archiving notice string to be displayed to the user.
     */
    private fun getArchivingNotice(
        isMeetingArchivingDisclaimerAvailable: Boolean
    ): String {
        val appContext = MeetingSdkManager.instance.appCtx
        val onGoingLabel = appContext.getString(
            R.string.zm_meeting_being_archiving_236360
        )
        return if (isMeetingArchivingDisclaimerAvailable) {
            // A null or empty watermark text falls back to the ongoing archiving label, so the
            // supporting text is never empty from this branch.
            meetingService.getMeetingArchivingDisclaimerTitle(meeting)?.takeIf { it.isNotEmpty() } ?: onGoingLabel
        } else {
            onGoingLabel
        }
    }

    /**
     * Build the archiving disclaimer text based on whether the meeting archiving disclaimer is available.
     *
     * @param isMeetingArchivingDisclaimerAvailable A boolean indicating whether the meeting archiving disclaimer is available.
     * @return The archiving disclaimer string to be displayed to the user.
     */
    private fun buildArchivingDisclaimer(
        isMeetingArchivingDisclaimerAvailable: Boolean,
        accountOwnerUrl: String
    ): String {
        val appContext = MeetingSdkManager.instance.appCtx
        return buildString {

            // append line1 and line2
            append(appContext.getString(R.string.zm_archive_archive_disclaimer_msg))
            append(
                appContext.getString(
                    R.string.zm_archive_account_owner_msg_262229,
                    accountOwnerUrl
                )
            )

            // double line breaks between archiving content and disclaimer
            append("\n")
            // Two line breaks leave a blank line between the account owner text and the archiving
            // content message.
            append("\n")
            append(
                appContext.getString(
                    R.string.zm_msg_meeting_being_archiving_dlg_262229,
                    archivingContent
                )
            )

            // single line breaks between disclaimer and nick name
            if (isMeetingArchivingDisclaimerAvailable) {
                // The nickname goes on its own line after the archiving message; a null or empty
                // nickname adds nothing, including no trailing line break.
                meetingService.getMeetingArchivingDisclaimerDescription(meeting)?.takeIf { it.isNotEmpty() }?.let {
                    append("\n")
                    append(it)
                }
            }
        }
    }

    /**
     * Get the account owner link to be shown in the dialog
     *
     * @return The account owner link string to be displayed to the user.
     */
    private fun getAccountOwnerLink(): String {
        // A null linked account falls back to the default account owner link string; an empty
        // string is passed through as is.
        return meetingService.getRegisterAccountOwnerLink(meeting) ?: MeetingSdkManager.instance.appCtx.getString(
            R.string.zm_archive_account_owner_link_262229
        )
    }

    /**
     * Get the leave button text to be shown in the dialog based on whether the meeting is a webinar or not.
     *
     * @return The leave button text to be displayed to the user.
     */
    private fun getLeaveButtonText(): Int {
        // A webinar gets the webinar leave label; otherwise the conference leave label is
        // used. The function returns a resource id, resolved later by stringResource.
        return if (meetingService.isWebinar(meeting)) {
            R.string.zm_bo_btn_leave_webinar_68355
        } else {
            R.string.zm_btn_leave_conference
        }
    }

    /**
     * Confirm ("Got it") handler despite its name: with isPhoneACR it agrees to the phone ACR
     * disclaimer, otherwise to the archiving disclaimer, and in both cases then closes this dialog.
     */
    private fun leaveMeeting() {
        ConfAppProvider.getMeetingControl(MeetingSdkManager.instance).let {
            if(isPhoneACR) it.agreeZoomPhoneACRDisclaimer(meeting) else it.agreeArchivingDisclaimer(meeting)
        }
        dismiss()
    }

    /**
     * Cancel handler, shown with the leave label: asks the controller to leave the meeting first,
     * then closes this dialog.
     */
    private fun cancelAndDismiss() {
        controller.onRequestLeaveMeeting()
        dismiss()
    }

    /**
     * Removes this exact instance from the controller, so each action handler closes only this
     * dialog.
     */
    private fun dismiss() {
        controller.dismissDialog(this)
    }
}

@Preview(name = "PreviewRichText", locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewRichText() {
    ZMPrismTheme(
        flavor = ZMPrismThemeFlavor.Dark
    ) {
        // Preview with an empty rich text string under the dark theme flavor.
        RichText(
            modifier = Modifier.fillMaxWidth(),
            text = ""
        )
    }
}
