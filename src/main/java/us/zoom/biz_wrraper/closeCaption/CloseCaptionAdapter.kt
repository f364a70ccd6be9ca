/*
 * Answers ClosedCaptionApi queries and commands for captions, live transcription and translation
 * by combining three sources: the injected ConfInstHelper's LTT manager, the static
 * LttMultiInstHelper, and the default conference context and status from ConfInstMgr. Nothing is
 * cached; each property is recomputed on every read, so answers follow the conference state at
 * call time. A missing LTT manager, context or status makes boolean checks fall back to false, and
 * the list getters turn null into empty arrays. Composite checks such as isLttAvailable and
 * isCaptionAvailable chain simpler properties with short-circuit &&, so later sources are read
 * only when earlier ones pass.
 */
package us.zoom.biz_wrraper.closeCaption

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.biz_interface_protocol.closedCaption.ClosedCaptionApi
import us.zoom.biz_wrraper.utils.ConfInstHelper
import us.zoom.captions.LttMultiInstHelper
import us.zoom.libtools.storage.PreferenceUtil

@StabilityInferred(parameters = 1)
class CloseCaptionAdapter(private val meetingInstHelper: ConfInstHelper): ClosedCaptionApi {

    val meetingInstHelperAccessor: ConfInstHelper
        get() = meetingInstHelper

    val isCaptionsActive: Boolean
        get() = LttMultiInstHelper.isCaptionStarted()

    /**
     * Both the conference support flag and the stored preference must hold; the preference
     * defaults to true when never written, so only an explicitly stored false hides captions on a
     * supporting conference.
     */
    val isClosedCaptionEnabled: Boolean
        get() = ConfHelper.isClosedCaptionSupported()
                && PreferenceUtil.readBooleanValue("closed_caption_enabled", true)

    override fun isCaptionVisible(): Boolean = isClosedCaptionEnabled

    /**
     * The per-user permission check runs only after multi-language transcription is found
     * available and captions are not disabled.
     */
    override fun isLttAvailable(): Boolean = isMultiLanguageTranscriptionAvailable
                && !LttMultiInstHelper.isCaptionsDisabled()
                && isCaptionAllowedForUser

    override fun isLttStarted(): Boolean = meetingInstHelper.getConfLTTMgr2()
            ?.neededSetSpeakingLanguageForSubscription(true) ?: false

    override fun isTranslationEnabled(): Boolean = meetingInstHelper.getConfLTTMgr2()?.neededApplyForAllWhenChangingSpeakingLanguage()
            ?: false

    /**
     * True only when both the default context and the default status exist, the manual
     * transcription feature is on and a caption editor is assigned; a missing context or status
     * yields false.
     */
    val isManualCaptionEditorAssigned: Boolean
        get() = ConfInstMgr.getInstance().defaultConfContext?.let { context ->
            ConfInstMgr.getInstance().defaultConfStatus?.let { confStatus ->
                context.isManualTranscriptionFeatureOn() && confStatus.isCCEditorAssigned
            }
        } ?: false

    override fun isTranscriptEnabled(): Boolean = false

    override fun setCaptionVisible(bShow: Boolean): Boolean {
        // Writes conference option 1, the same option isCaptionSupported reads back; with no LTT
        // manager nothing is written and false is returned.
        return meetingInstHelper.getConfLTTMgr2()?.setConfOption(1, bShow) ?: false
    }

    /**
     * Any one of three conditions is enough. Example: a non-host, with live transcription on and
     * showing captions not allowed, gets false; turning live transcription off makes it true.
     */
    private val isCaptionAllowedForUser: Boolean
        get() = isShowCaptionsAllowed || isHostUser || !isLiveTranscriptionOn

    private val isHostUser: Boolean
        get() {
            val confStatus = ConfInstMgr.getInstance().defaultConfStatus
            // The inner return leaves the getter directly; without a default status the user
            // counts as not host.
            return confStatus?.let { return confStatus.isHost } ?: false
        }

    override fun isCaptionSupported(): Boolean {
        val confLTTMgr = meetingInstHelper.getConfLTTMgr2()
        return confLTTMgr?.getConfOption(1) ?: false
    }

    override fun setAutoTranslation(bAuto: Boolean): Boolean {
        return false
    }

    private val isShowCaptionsAllowed: Boolean
        get() {
            val confLTTMgr = meetingInstHelper.getConfLTTMgr2()
            return confLTTMgr?.isAllowShowCaptions ?: false
        }

    fun isSpeakingLanguageDetected(): Boolean = LttMultiInstHelper.isMeetingSpeakingLanguageSet()

    val isSpeakingLanguageLocked: Boolean
        get() {
            val confLTTMgr = meetingInstHelper.getConfLTTMgr2()
            return confLTTMgr?.isSpeakingLanguageLockedByHost ?: false
        }

    override fun setSpeakingLanguage(language: Int, forAll: Boolean): Boolean {
        return LttMultiInstHelper.setMeetingSpeakingLanguage2(language)
    }

    override fun isTranslationSupported(): Boolean = LttMultiInstHelper.isViewFullTranscriptAllowed()

    override fun getTranslationLanguage(): Int = LttMultiInstHelper.getMeetingTranslationLanguageId()

    override fun isManualLanguageAllowed(): Boolean {
            val confLTTMgr = meetingInstHelper.getConfLTTMgr2()
            return confLTTMgr?.textSubscriptionOn(true) ?: false
        }

    /**
     * True once text translation has started, or earlier if a subscription is on and a translation
     * language id other than -1 is set.
     */
    val isCaptionOrTranslationReady: Boolean
        get() = LttMultiInstHelper.isTextTranslationStarted() || hasTranslationLanguageSelected
    val hasTranslationLanguageSelected: Boolean
        get() = LttMultiInstHelper.isTextSubscriptionOn() &&
                LttMultiInstHelper.getMeetingTranslationLanguageId() != -1
    private val isLiveTranscriptionOn: Boolean
        get() {
            val confContext = ConfInstMgr.getInstance().defaultConfContext
            return confContext?.isLiveTranscriptionFeatureOn ?: false
        }

    val isMultiLanguageEnabled: Boolean
        get() {
            val confContext = ConfInstMgr.getInstance().defaultConfContext
            return confContext?.isMultiLanguageTranscriptionEnabled ?: false
        }

    fun canUseCaptionFeature(): Boolean {
        return !ConfHelper.isCaptionFeatureDisabled()
    }

    override fun setTranslationLanguage(language: Int): Boolean {
        return LttMultiInstHelper.setMeetingTranslationLanguage(language)
    }

    /**
     * A null result from the helper becomes an empty array, so callers never receive null.
     */
    override fun getSpeakingLanguages(): IntArray = LttMultiInstHelper.getAvailableMeetingSpeakingLanguages() ?: intArrayOf()

    override fun getAvailableSpeakingLanguages(): IntArray = intArrayOf()

    override fun getLttTextStatus(): Int = LttMultiInstHelper.getMeetingSpeakingLanguageId()

    override fun getAvailableTranslationLanguages(): IntArray = LttMultiInstHelper.getAvailableMeetingTranslationLanguages() ?: intArrayOf()

    /**
     * All six conditions must hold; the last accepts either live caption on or caption/translation
     * readiness. A speaking language locked by the host makes captions unavailable even when every
     * other check passes.
     */
    override fun isCaptionAvailable(): Boolean = canUseCaptionFeature()
                && !LttMultiInstHelper.isCaptionsDisabled()
                && !isSpeakingLanguageLocked
                && isLiveTranscriptionOn
                && isMultiLanguageEnabled
                && (ConfHelper.isLiveCaptionOn() || isCaptionOrTranslationReady)

    /**
     * The first two branches reject when closed captions are off, or when they are on but
     * multi-language transcription is unsupported. Only then is the context read. Example:
     * captions enabled and supported, multi-language enabled, live off, manual on gives true; no
     * context gives false.
     */
    val isMultiLanguageTranscriptionAvailable: Boolean
        get() = when {
            isClosedCaptionEnabled && !ConfFeatureHelper.isMultiLanguageTranscriptionSupported() -> false
            !isClosedCaptionEnabled -> false
            else -> {
                ConfInstMgr.getInstance().defaultConfContext?.let { context ->
                    context.isMultiLanguageTranscriptionEnabled &&
                            (context.isLiveTranscriptionFeatureOn || context.isManualTranscriptionFeatureOn)
                } ?: false
            }
        }
}
