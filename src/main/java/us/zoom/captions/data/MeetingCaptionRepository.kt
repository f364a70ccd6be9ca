/*
 * Puts static conference helpers, the conference instance manager, shared storage and a
 * service-locator meeting service behind instance methods, so CaptionStateManager reads caption
 * and LTT state through one object. It keeps no state, and each call reads current values. A
 * missing context, status, manager or service falls back to false, or the call does nothing.
 * getLttManager picks which conference instance's LTT manager to use from the breakout and PBO
 * checks, and isSpeakingLanguageLocked relies on that choice.
 */
package us.zoom.captions.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ChatAction
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider
import com.belrozo.videobox.confapp.CmmConfLTTMgr
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.conference.helper.CaptionHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.module.api.meeting.IZmMeetingService

@StabilityInferred(parameters = 1)
class MeetingCaptionRepository(
) {
    fun isLiveTranslationLocked(): Boolean {
        return ConfHelper.isLiveTranslationLocked()
    }

    fun isTranscriptionLocked(): Boolean {
        return ConfHelper.isTranscriptionLocked()
    }

    fun isLiveTranscriptionRunning(): Boolean {
        // A null status compares null with 1 and gives false.
        return ConfInstMgr.getInstance().defaultConfStatus?.getLiveTranscriptionStatus() == 1
    }

    fun isDisableLttCaptionsSupported(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.isMMRSupportDisableLTTCaptions
            ?: false
    }

    fun isLttReady(): Boolean {
        return ConfHelper.isLttReady()
    }

    fun isWebinarWaiting(): Boolean {
        // A null meeting item ends the check with false before any webinar or wait-status test.
        val meetingItem = ConfInstMgr.getInstance().defaultConfContext?.getMeetingItem() ?: return false
        val meetingWaitStatus = ConfHelper.getMeetingWaitStatus()

        // True only for a webinar whose wait status equals 3; a null context counts as not a
        // webinar.
        return (ConfInstMgr.getInstance().defaultConfContext?.isWebinar ?: false) && meetingWaitStatus == 3
    }

    fun isLttModeActive(): Boolean {
        return ConfHelper.isLttModeActive()
    }

    fun isConfFeatureEnabled(): Boolean {
        return ConfInstMgr.getInstance().mainStatus.isConfFeatureEnabled()
    }

    fun isCaptionsAllowed(): Boolean {
        return CaptionHelper.isCaptionsAllowed()
    }

    fun isMultitaskingSupported(): Boolean {
        // With no registered meeting service, multitasking reports false.
        return getMeetingService()?.isMultitaskEnabled() ?: false
    }

    fun isCameraSourceOn(): Boolean {
        return ConfinstTypeProvider.getConfinstType() == 1
    }

    fun hideCaptionsUi(activity: FragmentActivity) {
        // Does nothing when no meeting service is registered.
        getMeetingService()?.hideCaptions(activity)
    }

    fun isCaptionTypeHidden(): Boolean {
        // Reads the same shared-storage value that CaptionStateManager's storage check compares
        // against -1.
        return ConfMultiInstStorageManager.instance().sharedStorage.showCaptionType == -1
    }

    fun getClosedCaptionMessageCount(): Int {
        return ConfInstMgr.getInstance().defaultConfInst.closedCaptionMessageCount
    }

    fun getLttManager(): CmmConfLTTMgr? {
        // conf instance type whose LTT manager applies in the current state
        val confinstType = when {
            // The new breakout check runs before the PBO check, so when both are true type 5 wins;
            // when neither is, type 1 is used.
            ConfFeatureHelper.isInNewBOMeeting() -> 5
            PboHelper.isInPbo() -> 8
            else -> 1
        }

        // Only the manager exposed by the chosen instance may be null; the instance itself is used
        // directly.
        return ConfInstMgr.getInstance().getConfInst(confinstType).confLTTMgr
    }

    fun isCaptionAllowedHere(): Boolean {
        return ChatAction.isCaptionAllowed()
    }

    fun isInGalleryView(): Boolean {
        return GRMgr.getInstance().isInGR()
    }

    fun isMeetingLttSupported(): Boolean {
        return ConfHelper.isLttSupported()
    }

    private fun getMeetingService(): IZmMeetingService? {
        // Looked up again on every call, so each caller handles a null result.
        return ServiceLocator.getService(IZmMeetingService::class.java)
    }

    fun showFullTranslationUi(activity: FragmentActivity) {
        getMeetingService()?.showFullTranslationUI(activity)
    }

    fun isLiveTranslationEnabled(): Boolean {
        return ConfHelper.isLiveTranslationEnabled()
    }

    fun isSpeakingLanguageLocked(): Boolean {
        // Uses the instance chosen by getLttManager, so the lock follows breakout or PBO state; no
        // manager means not locked.
        return getLttManager()?.isSpeakingLanguageLockedByHost ?: false
    }

    fun isCurrentUserHost(): Boolean {
        return ConfInstMgr.getInstance().defaultConfStatus?.isHost ?: false
    }
}
