/*
 * Answers whether the speaking-language controls can be shown, edited or locked, and returns the
 * language names to display. Each check reads the disabled flag, LTT support and the transcription
 * flags. The lock-option check also calls TranslationLanguageUsecase.shouldHideTranslation, so
 * that use case must be built first and passed in. Lock requests and language lookups go through
 * the meeting repository's LTT manager.
 */
package us.zoom.captions.domain

import com.belrozo.videobox.conference.helper.CaptionHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository

class SpeakingLanguageUsecase(
    val lttRepository: CaptionStateManager,
    val translationLanguageUsecase: TranslationLanguageUsecase,
    val meetingRepository: MeetingCaptionRepository,
) {

    fun clearPendingState() {
    }

    /**
     * Returns false when there is no LTT manager, the same as when the lock request itself fails.
     */
    fun lockSpeakingLanguage(bLock: Boolean): Boolean {
        return meetingRepository.getLttManager()?.hostLockSpeakingLanguage(bLock) ?: false
    }

    fun onLanguageLockChanged() {
    }

    fun canLockSpeakingLanguage(): Boolean {
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        // A caption restriction blocks this only where captions are not allowed here.
        if (CaptionHelper.isCaptionRestricted() && !meetingRepository.isCaptionAllowedHere()) return false
        return lttRepository.isLiveTranscriptionOn() && lttRepository.isMultiLanguageTranscriptionOn()
    }

    fun getSpeakingLanguageText(): String {
        // Empty string when no LTT manager exists. Otherwise the RSGW speaking language id is
        // turned into text by the helper.
        return meetingRepository.getLttManager()?.let { manager ->
            LttMultiInstHelper.getLanguageText(manager.getRSGWSpeakingLanguage())
        } ?: ""
    }

    fun getMeetingSpeakingLanguageText(): String {
        return LttMultiInstHelper.getMeetingSpeakingLanguageName()
    }

    /**
     * Only hosts and co-hosts pass, the opposite of the role check in canShowLanguageLockOption.
     */
    fun canEditSpeakingLanguage(): Boolean {
        if (!ConfHelper.isHostOrCoHost()) return false
        if (!meetingRepository.isCaptionAllowedHere() || !lttRepository.isLttFeatureSupported()) return false
        return !LttMultiInstHelper.isCaptionsDisabled()
                && lttRepository.isLiveTranscriptionOn()
                && lttRepository.isMultiLanguageTranscriptionOn()
    }

    fun canShowLanguageLockOption(): Boolean {
        if (ConfHelper.isHostOrCoHost()) return false
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        // A host lock blocks the option only where captions are not allowed here.
        if (meetingRepository.isSpeakingLanguageLocked() && !meetingRepository.isCaptionAllowedHere()) return false

        // Transcription must be fully on, and then either an ad hoc webinar or hidden translation
        // is enough.
        return (lttRepository.isLiveTranscriptionOn() && lttRepository.isMultiLanguageTranscriptionOn())
                && (ConfHelper.isAdHocWebinarConf()
                || translationLanguageUsecase.shouldHideTranslation())
    }

    fun isSpeakingLanguageLockedByHost(): Boolean {
        return meetingRepository.getLttManager()?.isSpeakingLanguageLockedByHost() ?: false
    }

    fun shouldShowSpeakingLanguageSetting(): Boolean {
        // View-only meetings stop here before the conference instance is read.
        if (MeetingCommonUtils.isViewOnlyMeeting()) return false
        // Needs a connected default conference, the lock conditions, and a prompt that has not yet
        // been marked. After the dialog's Save sets that flag, this returns false.
        return (ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected() && canLockSpeakingLanguage()) && !LttMultiInstHelper.isSetSpeakingLanguagePrompted()
    }

}
