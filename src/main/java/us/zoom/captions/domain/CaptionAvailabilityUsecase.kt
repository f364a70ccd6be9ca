/*
 * Decides whether the current user may see or turn on captions, based on host status and the
 * transcription flags. isCaptionAvailable covers multi-language transcription that is already on.
 * canEnableCaptionsInMeeting covers plain live transcription, and canShowCaptions accepts either
 * one.
 */
package us.zoom.captions.domain

import com.belrozo.videobox.conference.helper.ConfHelper
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository

class CaptionAvailabilityUsecase(
    val lttRepository: CaptionStateManager,
    val meetingRepository: MeetingCaptionRepository,
) {

    /**
     * Returns false at the first unmet condition, so all four checks must pass: host, LTT support,
     * multi-language transcription on, and support for disabling LTT captions.
     */
    fun isCaptionAvailable(): Boolean {
        if (!meetingRepository.isCurrentUserHost()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        if (!lttRepository.isMultiLanguageTranscriptionOn()) return false
        if (!meetingRepository.isDisableLttCaptionsSupported()) return false
        return true
    }

    fun canShowCaptions(): Boolean {
        return isCaptionAvailable() || canEnableCaptionsInMeeting()
    }

    /**
     * Host status and LTT support come first, so any other user gets false before the
     * conference-type and caption-disabled checks run.
     */
    fun canEnableCaptionsInMeeting(): Boolean {
        if (!meetingRepository.isCurrentUserHost()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        if (ConfHelper.isAdHocWebinarConf()) return false
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        // Enabled text translation rules this path out even when live transcription is on.
        if (lttRepository.isLttTextTranslationEnabled()) return false
        if (!lttRepository.isLiveTranscriptionOn()) return false
        return true
    }

}
