/*
 * Answers JoinPromptProvider's questions about which prompts, disclaimers and confirmations are
 * needed before joining or starting a meeting, by delegating each one to the same-named method of
 * ConfInstMgr's default conference context. It keeps no state, so every answer reflects the
 * context that exists at call time. When there is no default context, each method returns false,
 * so the absence of a conference reads as no prompt requested.
 */
package us.zoom.biz_wrraper.common

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.biz_interface_protocol.common.JoinPromptProvider

@StabilityInferred(parameters = 1)
class ConfPromptStatusProvider : JoinPromptProvider {

    /**
     * The default context is looked up afresh on every call rather than held in a field.
     */
    override fun needPromptJoinMeetingDisclaimer(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptJoinMeetingDisclaimer()
            ?: false
    }

    override fun needPromptJoinWebinarDisclaimer(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptJoinWebinarDisclaimer()
            ?: false
    }

    override fun needPromptInputScreenName(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptInputScreenName() ?: false
    }

    /**
     * A false here means either that GDPR confirmation is not needed or that there is no
     * conference context; callers cannot tell these two cases apart.
     */
    override fun needConfirmGDPR(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needConfirmGDPR() ?: false
    }

    override fun needConfirmVideoPrivacyWhenJoinMeeting(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needConfirmVideoPrivacyWhenJoinMeeting()
            ?: false
    }

    override fun needPromptOnZoomJoinDisclaimer(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptOnZoomJoinDisclaimer()
            ?: false
    }

    override fun needPromptChinaMeetingPrivacy(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptChinaMeetingPrivacy()
            ?: false
    }

    override fun needPromptGuestParticipantLoginWhenJoin(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptGuestParticipantLoginWhenJoin()
            ?: false
    }

    override fun needPromptInternalMMRModeGuestJoinDisclaimer(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptInternalMMRModeGuestJoinDisclaimer()
            ?: false
    }

    override fun needPromptLoginWhenJoin(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptLoginWhenJoin()
            ?: false
    }

    /**
     * The chain is split over lines only for length; it follows the same null-to-false rule as the
     * other checks.
     */
    override fun needPromptMeetingConnectorGuestJoinDisclaimer(): Boolean {
        return ConfInstMgr.getInstance()
            .defaultConfContext?.needPromptMeetingConnectorGuestJoinDisclaimer()
            ?: false
    }

    override fun needPromptUnmuteAudioPrivacyWhenJoinMeeting(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needPromptUnmuteAudioPrivacyWhenJoinMeeting()
            ?: false
    }

    /**
     * A missing context reads as no confirmation required, the same answer as a context that does
     * not demand one.
     */
    override fun needUserConfirmToJoinOrStartMeeting(): Boolean {
        return ConfInstMgr.getInstance().defaultConfContext?.needUserConfirmToJoinOrStartMeeting()
            ?: false
    }
}
