/*
 * Answers caption and live-transcription questions for the UI by combining the shared caption
 * helper's flags, the default conference context and status from the conference instance manager,
 * and the LTT manager and support checks reached through the injected repository. It holds no
 * state besides the repository, so each result reflects the meeting at the moment of the call.
 * Availability is layered: isCaptionsAvailable first checks the disabled flag and LTT support,
 * then accepts either active multi-language transcription or one of the single-language signals in
 * hasCaptionMessages. Action methods forward to the helper or LTT manager and return its result,
 * and give false when no manager exists.
 */
package us.zoom.captions.data

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.captions.LttMultiInstHelper

@StabilityInferred(parameters = 1)
class CaptionStateManager(
    val meetingRepository: MeetingCaptionRepository
) {

    /**
     * Falls back to 0 when the repository returns no LTT manager.
     */
    fun getTranslationLanguageId(): Int {
        return meetingRepository.getLttManager()?.meetingTranslationLanguageId ?: 0
    }

    /**
     * Turns on the text subscription only when isCaptionsAvailable passes; otherwise the call does
     * nothing.
     */
    fun enableCaptionsIfAllowed() {

        if(isCaptionsAvailable().not()) return

        LttMultiInstHelper.setTextSubscription(true)
    }

    fun isCaptionsFeatureOn(): Boolean {
        return LttMultiInstHelper.isShowOriginalAndTranslated()
    }

    fun canRequestCaptions(): Boolean {
        // Unsupported or disabled LTT rejects the request before the manager's own permission is
        // read; a missing manager also gives false.
        if(isLiveCaptionDisabled()) return false
        return meetingRepository.getLttManager()?.isAllowRequestCaptions ?: false
    }

    fun canShowCaptions(): Boolean {
        return meetingRepository.getLttManager()?.isAllowShowCaptions ?: false
    }

    fun isCaptionsAvailable(): Boolean {

        // A disabled flag alone does not end the check. With disabled=true and allowed=true the
        // code goes on to the support check, while disabled=true and allowed=false returns false
        // here.
        if(LttMultiInstHelper.isCaptionsDisabled() && meetingRepository.isCaptionAllowedHere().not()){
            return false
        }
        if(isLttFeatureSupported().not()) return false
        // Either multi-language transcription with live or manual transcription on, or a
        // single-language signal, makes captions available.
        return isLiveTranscriptionActive() || hasCaptionMessages()
    }

    /**
     * Requires multi-language mode, and then either live transcription or manual transcription
     * with an assigned CC editor.
     */
    private fun isLiveTranscriptionActive(): Boolean {
        return isMultiLanguageTranscriptionOn() &&
                (isLiveTranscriptionOn() || isManualTranscriptionOn())
    }

    fun isFullTranscriptViewAllowed(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.isAllowViewFullTranscriptEnabled ?: false
    }

    fun isCaptionsActive(): Boolean {
        return LttMultiInstHelper.isCaptionStarted()
    }

    fun isCcEditorAssigned(): Boolean {
        return ConfInstMgr.getInstance().defaultConfStatus?.isCCEditorAssigned ?: false
    }

    private fun hasCaptionMessages(): Boolean {

        // This method only covers the single-language path. In multi-language mode
        // isLiveTranscriptionActive decides, so the two branches never overlap.
        if(isMultiLanguageTranscriptionOn()){
            return false
        }

        // a live transcription status of 1 counts as captions being present
        if (LttMultiInstHelper.getLiveTranscriptionStatus() == 1) {
            return true
        }
        // Even a single received closed caption message counts.
        if (ConfInstMgr.getInstance().defaultConfInst.closedCaptionMessageCount > 0) {
            return true
        }
        if (isCcEditorAssigned()) {
            return true
        }
        return false
    }

    fun isCaptionsSupported(): Boolean {

        return LttMultiInstHelper.isCaptionsDisabled().not()
    }

    fun isLiveCaptionDisabled(): Boolean {
        // Unsupported LTT is treated as disabled, so canRequestCaptions rejects it without
        // consulting the helper.
        if (isLttFeatureSupported().not()) return true

        return LttMultiInstHelper.isCaptionsDisabled()
    }

    fun setCaptionEnabled(isOn: Boolean) {

        LttMultiInstHelper.setShowSetSpeakingLanguagePrompted(isOn)
    }

    fun isClosedCaptionOn(): Boolean {

        return ConfInstMgr.getInstance().defaultConfContext?.isClosedCaptionOn() ?: false
    }

    fun isLttTextTranslationEnabled(): Boolean {

        return ConfInstMgr.getInstance().defaultConfContext?.isLTTTextLiveTranslationEnabled() ?: false
    }

    fun isLiveTranscriptionOn(): Boolean {

        return ConfInstMgr.getInstance().defaultConfContext?.isLiveTranscriptionFeatureOn ?: false
    }

    fun isManualTranscriptionOn(): Boolean {

        val isTranscriptionFeatureEnabled =
            ConfInstMgr.getInstance().defaultConfContext?.isManualTranscriptionFeatureOn ?: return false

        // Needs both the feature flag and an assigned CC editor; a null status counts as not
        // assigned.
        return isTranscriptionFeatureEnabled && (ConfInstMgr.getInstance().defaultConfStatus?.isCCEditorAssigned ?:false)
    }

    fun isMultiLanguageTranscriptionOn(): Boolean {

        return ConfInstMgr.getInstance().defaultConfContext?.isMultiLanguageTranscriptionEnabled
            ?: false
    }

    fun isLttFeatureSupported(): Boolean {
        return meetingRepository.isMeetingLttSupported()
    }

    fun requestTranslation(enableTranslation: Boolean): Boolean {

        return LttMultiInstHelper.needSetSpeakingLanguageForSubscription(enableTranslation)
    }

    fun isCaptionsConfigured(): Boolean {

        return LttMultiInstHelper.isSetSpeakingLanguagePrompted()
    }

    fun hasCaptionLanguage(): Boolean {

        // An id of -1 is read as no language chosen; any other id, including 0, counts as set.
        return LttMultiInstHelper.getMeetingTranslationLanguageId() != -1
    }

    fun isLttTextTranslationActive(): Boolean {
        // Needs both the context flag and a chosen language; isLttTextTranslationEnabled checks
        // only the flag.
        return (ConfInstMgr.getInstance().defaultConfContext?.isLTTTextLiveTranslationEnabled ?: false) &&
                LttMultiInstHelper.getMeetingTranslationLanguageId() != -1
    }

    fun isCaptionStorageEnabled(): Boolean {

        // All of these must hold: LTT support, full-transcript permission, and live transcription
        // or closed captions on. Only in multi-language mode must the stored caption type also
        // differ from -1. For example, multi-language on with showCaptionType -1 gives false even
        // when everything else is true.
        return isLttFeatureSupported() &&
                isFullTranscriptViewAllowed() &&
                (isLiveTranscriptionOn() || isClosedCaptionOn()) &&
                (!isMultiLanguageTranscriptionOn() ||
                        ConfMultiInstStorageManager.instance().sharedStorage.showCaptionType != -1)
    }

    fun isCaptionsPending(): Boolean {

        return LttMultiInstHelper.isNeededApplyForAllWhenChangingSpeakingLanguage()
    }

    fun tryDisableCaptions(disable: Boolean): Boolean {

        return LttMultiInstHelper.disableCaptions2(disable)
    }

    fun requestStartLtt(enableTranslation: Boolean): Boolean {

        // A missing manager and a refused request both return false.
        return meetingRepository.getLttManager()?.sendStartLTTRequest(enableTranslation) ?: false
    }

    fun canApproveStartLtt(): Boolean {
        return meetingRepository.getLttManager()?.approveStartLTTRequest() ?: false
    }

    fun trySetTranslationLanguage(language: Int): Boolean {

        return LttMultiInstHelper.setMeetingSpeakingLanguageForAll2(language)
    }
}
