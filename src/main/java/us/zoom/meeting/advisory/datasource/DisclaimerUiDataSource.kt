/*
 * Connects the advisory disclaimer flow to the meeting engine. It reads from the conference status
 * whether the merged disclaimer is on and which feature prompts are still due. It turns a content
 * type into resource strings, shows and refreshes the DisclaimerDialog, and forwards the user's
 * agree or decline answers to the meeting control. Most engine calls pass the instance built by
 * 1.toConfInstInfo(), the same one the enabled check reads. Some events are handed to external
 * functions instead.
 */
package us.zoom.meeting.advisory.datasource

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.confapp.ConfAppProtos.CmmDisclaimerInfo
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.aicplus.conf.utils.LiveNotesControl
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.libtools.ZmBaseApplication
import us.zoom.meeting.advisory.data.AdvisoryMessageContentType
import us.zoom.meeting.advisory.dialog.DisclaimerDialog
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState

/**
 * What the disclaimer dialog shows: whether the merged (simplified) disclaimer is on, its title and
 * text for a content type, and the screenshot notes the engine asks for.
 */
class DisclaimerUiDataSource {

    /** The simplified consent notice of the default conference is on; off without a conference. */
    fun isDisclaimerEnabled(): Boolean =
        MeetingSdkManager.instance.getMeetingContainer().confInst.getConfStatus()
            .isSimplifyConsentNoticeEnabled(1.toConfInstInfo()) ?: false

    /**
     * A null contentType or a titleResId of 0 gives null, so no lookup of resource id 0 happens.
     * The result is also null when the app context is null.
     */
    internal fun getDisclaimerTitle(contentType: AdvisoryMessageContentType?): String? {
        val resId = contentType?.titleResId ?: return null
        if (resId == 0) return null
        return ZmBaseApplication.getAppContext()?.getString(resId)
    }

    /**
     * Content needs both hasDetail and a nonzero detailResId, with a null id counted as 0. For
     * example, a type with hasDetail true but a null detailResId returns null.
     */
    internal fun getDisclaimerContent(contentType: AdvisoryMessageContentType?): String? {
        val type = contentType ?: return null
        val resId = type.detailResId ?: 0
        if (!type.hasDetail || resId == 0) return null
        return ZmBaseApplication.getAppContext()?.getString(resId)
    }

    /** The disclaimer details that screenshots are allowed. */
    fun isScreenshotAllowDetail(): Boolean = isScreenshotAllowDetailImpl()

    /** Screenshots are allowed freely (no notice). */
    fun isScreenshotAllowFree(): Boolean = isScreenshotAllowFreeImpl()

    /**
     * The control is fetched from ConfAppProvider on each call rather than held, so each answer
     * goes to the control current at that moment.
     */
    private fun control(): MeetingControl = ConfAppProvider.getMeetingControl(MeetingSdkManager.instance)

    /**
     * The dialog is passed null for notShowAgainChecked, so its argument bundle has no checkbox
     * value. Its OK button then sends AcceptIntent(false).
     */
    fun showDisclaimer(fragmentActivity: FragmentActivity) {
        DisclaimerDialog.show(fragmentActivity.supportFragmentManager, null)
    }

    /**
     * Reads the static flag that DisclaimerDialog sets in onCreateDialog and clears in onDestroy.
     */
    fun isShowingDisclaimer(): Boolean = DisclaimerDialog.isDisclaimerShowing

    /**
     * Only a DisclaimerDialog is rendered; any other fragment is ignored without error.
     */
    fun renderDisclaimer(uiState: DisclaimerDialogUiState, fragment: Fragment) {
        (fragment as? DisclaimerDialog)?.render(uiState)
    }

    /**
     * Each agree/disagree pair below calls one control method for instance 1, passing true or
     * false as the answer.
     */
    fun agreeClosedCaption() {
        control().agreeCaptionsDisclaimer(1.toConfInstInfo(), true)
    }

    fun disagreeClosedCaption() {
        control().agreeCaptionsDisclaimer(1.toConfInstInfo(), false)
    }

    fun agreeLiveStream() {
        control().agreeLiveStreamDisclaimer(1.toConfInstInfo(), true)
    }

    fun disagreeLiveStream() {
        control().agreeLiveStreamDisclaimer(1.toConfInstInfo(), false)
    }

    fun agreeArchiveMeeting() {
        control().agreeArchivingDisclaimer(1.toConfInstInfo())
    }

    /** Archiving can't be turned down in the meeting: declining it leaves. */
    fun disagreeArchiveMeeting() {
        leaveMeeting()
    }

    /**
     * The disclaimerId, null included, is passed through unchanged to the common disclaimer call.
     */
    fun agreeRealTimeMediaStream(disclaimerId: String?) {
        control().agreeCommonDisclaimer(1.toConfInstInfo(), true, disclaimerId)
    }

    fun disagreeRealTimeMediaStream(disclaimerId: String?) {
        control().agreeCommonDisclaimer(1.toConfInstInfo(), false, disclaimerId)
    }

    /**
     * This only answers the engine. onMeetingRecordedConfirmed is a separate call that reaches the
     * external handler.
     */
    fun confirmMeetingRecorded() {
        control().agreeStartRecordingDisclaimer(1.toConfInstInfo(), true)
    }

    fun disagreeMeetingRecorded() {
        control().agreeStartRecordingDisclaimer(1.toConfInstInfo(), false)
    }

    fun onMeetingRecordedConfirmed() {
        onMeetingRecordedConfirmedImpl()
    }

    fun onMeetingRecordedDisagreed() {
        onMeetingRecordedDisagreedImpl()
    }

    /** The AI disclaimer covers the meeting summary and the queries together. */
    fun agreeAi() {
        // Both disclaimers are accepted, summary first, then query. Declining is split instead:
        // disagreeAiCompanion answers only the query disclaimer and disagreeAiSummary only the
        // summary one.
        control().agreeSmartSummaryDisclaimer(1.toConfInstInfo(), true)
        control().agreeQueryDisclaimer(1.toConfInstInfo(), true)
    }

    /**
     * This sets live notes on through LiveNotesControl with a null first argument. It sends no
     * disclaimer answer to the engine.
     */
    fun markAiAgreed() {
        LiveNotesControl.setLiveNotesEnabled(null, true)
    }

    fun onAiAgreed() {
        onAiAgreedImpl()
    }

    fun disagreeAiCompanion() {
        control().agreeQueryDisclaimer(1.toConfInstInfo(), false)
    }

    fun disagreeAiSummary() {
        control().agreeSmartSummaryDisclaimer(1.toConfInstInfo(), false)
    }

    /**
     * Leaves through ConfInstMgr's default conference instance, not through the MeetingSdkManager
     * container that the other calls use.
     */
    fun leaveMeeting() {
        ConfInstMgr.getInstance().getDefaultConfInst().leaveConference()
    }

    /**
     * The status is read anew for each check, so results follow the engine's current state.
     */
    private fun confStatus() = MeetingSdkManager.instance.getMeetingContainer().confInst.getConfStatus()

    /** The recording notice is not due: the engine no longer asks for the recording disclaimer. */
    fun isMeetingRecordingMessageBlocked(): Boolean =
        RecordMgrProvider.getRecordMgr()?.needPromptRecordingDisclaimer() != true

    /**
     * This check and the next two negate the engine's needPrompt answer for instance 1, so a
     * pending prompt means not blocked. Unlike the recording check above, there is no null
     * fallback here; by contrast, a missing record manager counts as blocked.
     */
    fun isAiSummaryMessageBlocked(): Boolean =
        !confStatus().needPromptSmartSummaryDisclaimer(1.toConfInstInfo())

    fun isAiCompanionMessageBlocked(): Boolean =
        !confStatus().needPromptQueryDisclaimer(1.toConfInstInfo())

    fun isClosedCaptionMessageBlocked(): Boolean =
        !confStatus().needPromptCaptionsDisclaimer(1.toConfInstInfo())

    /** The live stream notice (with the engine's disclaimer info) is not due any more. */
    fun isLiveStreamMessageBlocked(disclaimerInfo: CmmDisclaimerInfo?): Boolean =
        !confStatus().needPromptLiveStreamDisclaimer(1.toConfInstInfo())

    /**
     * Declared external, so these results and handlers come from native code bound to this class.
     */
    private external fun isScreenshotAllowDetailImpl(): Boolean
    private external fun isScreenshotAllowFreeImpl(): Boolean
    private external fun onMeetingRecordedConfirmedImpl()
    private external fun onMeetingRecordedDisagreedImpl()
    private external fun onAiAgreedImpl()
}
