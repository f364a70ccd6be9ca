/*
 * Decides whether the closed-caption message entry should appear. Disabled captions, missing LTT
 * support or a disallowed full transcript view rule it out. After that, any stored closed-caption
 * message on the default conference instance is enough. Without one, live transcription must be
 * running with multi-language transcription off.
 */
package us.zoom.captions.domain

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository

class CaptionMessageUsecase(
    val lttRepository: CaptionStateManager,
    val meetingRepository: MeetingCaptionRepository
) {

    fun shouldShowClosedCaptionMessage(): Boolean {
        if (LttMultiInstHelper.isCaptionsDisabled()) return false
        if (!lttRepository.isLttFeatureSupported()) return false
        if (!lttRepository.isFullTranscriptViewAllowed()) return false

        val conf = ConfInstMgr.getInstance().getDefaultConfInst()
        // Existing messages win even when multi-language transcription is on. For example, a count
        // of 3 returns true before that flag is read.
        if (conf.getClosedCaptionMessageCount() > 0) return true

        return meetingRepository.isLiveTranscriptionRunning()
                && !lttRepository.isMultiLanguageTranscriptionOn()
    }

}
