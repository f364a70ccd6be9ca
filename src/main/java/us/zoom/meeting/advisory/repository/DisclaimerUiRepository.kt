/*
 * Passes user answers to consent and disclaimer prompts on to DisclaimerUiDataSource, logging each
 * one, and builds the non-dialog DisclaimerUiState. Several answers fan out into more than one
 * data-source call in a fixed order. Confirming or disagreeing with recording is each followed by
 * a matching notification, and both AI agreements share agreeAi. Showing the dialog and saving the
 * don't-show setting skip the data source and go to DisclaimerDialog and the default conference
 * instance directly.
 */
package us.zoom.meeting.advisory.repository

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos.CmmDisclaimerInfo
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.data.message.AdvisoryMessageMapper
import us.zoom.meeting.advisory.datasource.DisclaimerUiDataSource
import us.zoom.meeting.advisory.dialog.DisclaimerDialog
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState
import us.zoom.meeting.advisory.state.DisclaimerUiState

/**
 * Repository for disclaimer UI.
 *
 * Handles disclaimer dialog UI state, rendering, and user responses to consent/disclaimer questions.
 */
class DisclaimerUiRepository(
    private val disclaimerUiDataSource: DisclaimerUiDataSource
) {

    companion object {
        private const val LOG_TAG = "DisclaimerUiRepository"
    }

    fun showDisclaimer(fragmentActivity: FragmentActivity) {
        disclaimerUiDataSource.showDisclaimer(fragmentActivity)
    }

    /**
     * Only the disclaimerId of the info is forwarded; agreeRealTimeMediaStream passes the same
     * field.
     */
    fun disagreeRealTimeMediaStream(disclaimerInfo: CmmDisclaimerInfo) {
        LogHelper.e(LOG_TAG, "[disagreeRealTimeMediaStream]")
        disclaimerUiDataSource.disagreeRealTimeMediaStream(disclaimerInfo.disclaimerId)
    }

    /**
     * The content type is chosen by AdvisoryMessageMapper for the list as a whole. Unlike the
     * dialog state built elsewhere, this state has no title but does report whether a disclaimer
     * is currently showing.
     */
    fun getDisclaimerUiState(msgList: List<AdvisoryMessage>): DisclaimerUiState {
        val contentType = AdvisoryMessageMapper.toContentType(msgList = msgList)
        return DisclaimerUiState(
            disclaimerContent = disclaimerUiDataSource.getDisclaimerContent(contentType).orEmpty(),
            isScreenshotAllowDetail = disclaimerUiDataSource.isScreenshotAllowDetail(),
            isScreenshotAllowFree = disclaimerUiDataSource.isScreenshotAllowFree(),
            isShowingDisclaimer = disclaimerUiDataSource.isShowingDisclaimer()
        )
    }

    /**
     * Both AI agreements run the same agreeAi sequence, while their disagree counterparts call
     * separate data-source methods.
     */
    fun agreeAiCompanion() {
        LogHelper.e(LOG_TAG, "[agreeAiCompanion]")
        agreeAi()
    }

    fun agreeAiSummary() {
        LogHelper.e(LOG_TAG, "[agreeAiSummary]")
        agreeAi()
    }

    fun agreeClosedCaption() {
        LogHelper.e(LOG_TAG, "[agreeClosedCaption]")
        disclaimerUiDataSource.agreeClosedCaption()
    }

    fun agreeLiveStream() {
        LogHelper.e(LOG_TAG, "[agreeLiveStream]")
        disclaimerUiDataSource.agreeLiveStream()
    }

    fun agreeArchiveMeeting() {
        LogHelper.e(LOG_TAG, "[agreeAchiveMeeting]")
        disclaimerUiDataSource.agreeArchiveMeeting()
    }

    fun agreeRealTimeMediaStream(disclaimerInfo: CmmDisclaimerInfo) {
        LogHelper.e(LOG_TAG, "[agreeRealTimeMediaStream]")
        disclaimerUiDataSource.agreeRealTimeMediaStream(disclaimerInfo.disclaimerId)
    }

    /**
     * The confirm call runs before the onMeetingRecordedConfirmed notification;
     * disagreeMeetingRecorded keeps the same order for its pair.
     */
    fun confirmMeetingRecorded() {
        LogHelper.e(LOG_TAG, "[confirmMeetingRecorded]")
        disclaimerUiDataSource.confirmMeetingRecorded()
        disclaimerUiDataSource.onMeetingRecordedConfirmed()
    }

    fun disagreeArchiveMeeting() {
        LogHelper.e(LOG_TAG, "[disagreeAchiveMeeting]")
        disclaimerUiDataSource.disagreeArchiveMeeting()
    }

    fun disagreeAiCompanion() {
        LogHelper.e(LOG_TAG, "[disagreeAiCompanion]")
        disclaimerUiDataSource.disagreeAiCompanion()
    }

    fun disagreeAiSummary() {
        LogHelper.e(LOG_TAG, "[disagreeAiSummary]")
        disclaimerUiDataSource.disagreeAiSummary()
    }

    fun disagreeClosedCaption() {
        LogHelper.e(LOG_TAG, "[disagreeClosedCaption]")
        disclaimerUiDataSource.disagreeClosedCaption()
    }

    fun disagreeLiveStream() {
        LogHelper.e(LOG_TAG, "[disagreeLiveStream]")
        disclaimerUiDataSource.disagreeLiveStream()
    }

    fun disagreeMeetingRecorded() {
        LogHelper.e(LOG_TAG, "[disagreeMeetingRecorded]")
        disclaimerUiDataSource.disagreeMeetingRecorded()
        disclaimerUiDataSource.onMeetingRecordedDisagreed()
    }

    fun leaveMeeting() {
        LogHelper.e(LOG_TAG, "[leaveMeeting]")
        disclaimerUiDataSource.leaveMeeting()
    }

    /**
     * notShowAgainChecked is passed through unchanged, null included. The dialog goes on the
     * fragment's child fragment manager, so it is bound to that fragment rather than the activity.
     */
    fun showDisclaimerDialog(attachedFragment: Fragment, notShowAgainChecked: Boolean?) {
        DisclaimerDialog.show(attachedFragment.childFragmentManager, notShowAgainChecked)
    }

    /**
     * Writes the per-feature don't-show flag straight to the default conference instance, not
     * through DisclaimerUiDataSource.
     */
    fun saveDontShowConfig(featureType: Int, value: Boolean) {
        ConfInstMgr.getInstance().getDefaultConfInst()
            .saveDontShowDisClaimerConfig(featureType, value)
    }

    fun renderDisclaimer(uiState: DisclaimerDialogUiState,
                         fragment: Fragment) {
        disclaimerUiDataSource.renderDisclaimer(uiState, fragment)
    }

    /**
     * First records the agreement, then marks the AI state as agreed, then fires the onAiAgreed
     * notification, in that order.
     */
    private fun agreeAi() {
        LogHelper.e(LOG_TAG, "[agreeAi]")
        disclaimerUiDataSource.agreeAi()
        disclaimerUiDataSource.markAiAgreed()
        disclaimerUiDataSource.onAiAgreed()
    }

}
