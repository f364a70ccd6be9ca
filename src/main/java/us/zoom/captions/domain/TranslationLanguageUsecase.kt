/*
 * Handles the meeting translation language. It checks whether translation may change and chooses
 * which language id to apply, then sends it to the LTT manager. Most checks combine the disabled
 * flag, LTT support and three transcription or translation flags. updateTranslationLanguage runs
 * the full sequence: the permission check, the lock check that picks -1 or the preferred id, and
 * then apply.
 */
package us.zoom.captions.domain

import com.belrozo.videobox.conference.helper.ConfHelper
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository
import us.zoom.core.helper.LogHelper

class TranslationLanguageUsecase(
    val lttRepository: CaptionStateManager,
    val meetingRepository: MeetingCaptionRepository
) {

    fun setTranslationVisibility(bShow: Boolean) {
        LttMultiInstHelper.setShowOriginalAndTranslated(bShow)
    }

    /**
     * For example, when locked, -1 is applied and captions are not enabled. When unlocked, the
     * preferred id is used, and that id is also -1 when there is no LTT manager.
     */
    fun updateTranslationLanguage() {
        if (!canUpdateTranslationLanguage()) {
            return
        }
        val languageId = if (isTranslationLocked()) {
            -1
        } else {
            getPreferredTranslationLanguageId()
        }
        applyTranslationLanguage(languageId)
    }

    private fun applyTranslationLanguage(languageId: Int) {
        LogHelper.d(
            TAG,
            "updateTranslationLanguageID() called with: languageId = $languageId",
            *arrayOfNulls(0)
        )
        // Every id reaches the manager, including -1. Only other ids also call
        // enableCaptionsIfAllowed, and that call still runs when the manager is null.
        val shouldEnableCaptions = languageId != -1
        meetingRepository.getLttManager()?.setMeetingTranslationLanguage(languageId)
        if (shouldEnableCaptions) {
            lttRepository.enableCaptionsIfAllowed()
        }
    }

    fun canUpdateTranslationLanguage(): Boolean {
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        return lttRepository.isMultiLanguageTranscriptionOn()
                && lttRepository.isLttTextTranslationEnabled()
                && lttRepository.isLiveTranscriptionOn()
    }

    fun getMeetingTranslationLanguage2(): String {
        return LttMultiInstHelper.getMeetingTranslationLanguageName()
    }

    fun getPreferredTranslationLanguageId(): Int {
        return meetingRepository.getLttManager()?.getPreferredTranslationLanguage() ?: -1
    }

    fun getPreferredTranslationLanguageText(): String {
        return LttMultiInstHelper.getLanguageText(getPreferredTranslationLanguageId())
    }

    fun getTranslationLanguageText(): String {
        // Ids of zero or below give an empty string. For example, 0 gives "" while 5 gives the
        // helper's text.
        return lttRepository.getTranslationLanguageId()
            .takeIf { it > 0 }
            ?.let { languageId -> LttMultiInstHelper.getLanguageText(languageId) }
            ?: ""
    }

    fun canShowTranslationSetting(): Boolean {
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        if (!lttRepository.isLiveTranscriptionOn()) return false
        if (!lttRepository.isMultiLanguageTranscriptionOn()) return false

        // When translation is hidden, the ad hoc webinar and lock checks are skipped and the
        // setting stays visible.
        if (!shouldHideTranslation()) {
            if (ConfHelper.isAdHocWebinarConf()) return false
            if (!meetingRepository.isCaptionAllowedHere() && meetingRepository.isSpeakingLanguageLocked()) {
                return false
            }
        }
        return true
    }

    fun canChangeTranslationLanguage(): Boolean {
        return !(ConfHelper.isAdHocWebinarConf() || shouldHideTranslation())
    }

    fun isTranslationAllowed(): Boolean {
        return lttRepository.isLttTextTranslationEnabled()
    }

    fun isTranslationActive(): Boolean {
        return lttRepository.isLiveTranscriptionOn() && lttRepository.isMultiLanguageTranscriptionOn()
    }

    fun isTranslationLocked(): Boolean {
        // Both the helper's text subscription and a caption language in the repository are
        // required.
        return LttMultiInstHelper.isTextSubscriptionOn() && lttRepository.hasCaptionLanguage()
    }

    fun isTranslationReady(): Boolean {
        return LttMultiInstHelper.isShowOriginalAndTranslated()
    }

    fun canTranslate(): Boolean {
        // Same result as canUpdateTranslationLanguage.
        return canUpdateTranslationLanguage()
    }

    fun hasMeetingTranslationLanguage(): Boolean {
        return getMeetingTranslationLanguage2().isNotEmpty()
    }

    fun isTranslationSupported(): Boolean {
        return lttRepository.isLttTextTranslationActive()
    }

    /**
     * The same five conditions as canUpdateTranslationLanguage, in a different order.
     */
    fun canShowTranslationButton(): Boolean {
        return !LttMultiInstHelper.isCaptionsDisabled()
                && lttRepository.isLttFeatureSupported()
                && lttRepository.isLiveTranscriptionOn()
                && lttRepository.isMultiLanguageTranscriptionOn()
                && lttRepository.isLttTextTranslationEnabled()
    }

    fun isMeetingTranslationDisabled(): Boolean {
        return lttRepository.hasCaptionLanguage()
    }

    /**
     * Also read by SpeakingLanguageUsecase.canShowLanguageLockOption, so changing it changes that
     * check too.
     */
    fun shouldHideTranslation(): Boolean {
        return LttMultiInstHelper.isTextTranslationStarted() || isTranslationLocked()
    }

    companion object {
        private val TAG = "ZmTranslationLanguageUsecase"
    }
}
