package us.zoom.component.businessline.meeting.utils

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

/**
 * Reaction availability and sending for the reaction menu: emoji reactions, non-verbal feedback
 * (nvf) and raise hand of the current user, all on the active conference instance.
 */
object ReactionUtils {

    // command ids for raising / lowering the hand
    private const val CMD_RAISE_HAND = 43
    private const val CMD_LOWER_HAND = 44

    // feedback id 0 means no feedback is set
    private const val FEEDBACK_NONE = 0

    private val confInst get() = MeetingSdkManager.getMeetingContainer().confInst

    private fun activeInfo(): ConfInstInfo = confInst.getActiveConfInstInfo()

    fun isEmojiMenuVisible(): Boolean = confInst.getConfStatus().isEmojiReactionEnabled(activeInfo())

    fun isEmojiSelectionAllowed(): Boolean = confInst.getConfStatus().isFeedbackEnable(activeInfo())

    fun isRaiseHandAllowedNow(): Boolean = confInst.getConfController().isAllowRaiseHand(activeInfo())

    /** Skin tones apply when the emoji policy holds a skin value. */
    fun isEmojiSkinAvailable(): Boolean = EmojiUtils.getEmojiPolicyValue() != 0

    fun isBalloonAvailable(): Boolean = confInst.getConfStatus().isDynamicEmojiEnabled(activeInfo())

    fun isHandRaised(user: UserInfo): Boolean =
        MeetingSdkManager.getMeetingContainer().user.userInfoAccessor.getRaiseHandState(user)

    fun sendNormalReaction(emojiType: Int, skinTone: Int): Boolean =
        confInst.getConfEventBus().sendEmojiReactionType(activeInfo(), emojiType, skinTone)

    /** Dynamic reactions are sent only where the meeting enables them. */
    fun sendDynamicReaction(emojiType: Int, skinTone: Int): Boolean {
        if (!isBalloonAvailable()) return false
        return confInst.getConfEventBus().sendEmojiReactionType(activeInfo(), emojiType, skinTone)
    }

    fun sendNvfReaction(feedback: Int): Boolean =
        MeetingSdkManager.getMeetingContainer().nvf.getController().setFeatureEnabled(activeInfo(), feedback)

    fun clearReaction(): Boolean = sendNvfReaction(FEEDBACK_NONE)

    fun setRaiseHand(raise: Boolean): Boolean {
        val myself = ParticipantListUtils.getPersonalUserInfo() ?: return false
        return confInst.getConfEventBus().handleUserCmd(
            myself.confInstInfo,
            if (raise) CMD_RAISE_HAND else CMD_LOWER_HAND,
            myself.userID
        )
    }
}
