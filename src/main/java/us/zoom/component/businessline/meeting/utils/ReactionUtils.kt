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
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.MeetingPolicyProvider
import com.belrozo.videobox.confapp.UserControllerProvider
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.core.helper.LogHelper

/**
 * The reaction menu's reads and actions on the current meeting: emoji reactions (normal and
 * dynamic), non-verbal feedback (yes, no, slower, faster, coffee) and the raised hand.
 */
object ReactionUtils {

    private const val TAG = "ReactionUtils"

    /** Feedback id that clears the own non-verbal feedback. */
    private const val FEEDBACK_NONE = 0

    private fun currentConfInst(): ConfInstInfo? =
        MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()

    fun isHandRaised(user: UserInfo): Boolean =
        UserControllerProvider.getUserInfoAccessor(MeetingSdkManager).getRaiseHandState(user)

    fun isEmojiMenuVisible(): Boolean = EmojiUtils.isEmojiPanelVisible()

    fun isEmojiSelectionAllowed(): Boolean = EmojiUtils.canSendReactions()

    fun isRaiseHandAllowedNow(): Boolean {
        val confInst = currentConfInst() ?: return false
        return MeetingPolicyProvider.getMeetingStatusQuery(MeetingSdkManager).isAllowRaiseHand(confInst)
    }

    /** Skin tones apply to emoji reactions, so the setting shows where those are enabled. */
    fun isEmojiSkinAvailable(): Boolean {
        val confInst = currentConfInst() ?: return false
        return MeetingControllerProvider.getConfStatusProvider(MeetingSdkManager).isEmojiReactionEnabled(confInst)
    }

    /** The balloon is one of the dynamic (animated) emojis. */
    fun isBalloonAvailable(): Boolean {
        val confInst = currentConfInst() ?: return false
        return MeetingControllerProvider.getConfStatusProvider(MeetingSdkManager).isDynamicEmojiEnabled(confInst)
    }

    fun sendNormalReaction(emojiType: Int, skinTone: Int): Boolean {
        val confInst = currentConfInst() ?: return false
        LogHelper.e(TAG, "sendNormalReaction emojiType=$emojiType, skinTone=$skinTone")
        return ConfAppProvider.getMeetingControl(MeetingSdkManager).sendEmojiReactionType(confInst, emojiType, skinTone)
    }

    fun sendDynamicReaction(emojiType: Int, skinTone: Int): Boolean {
        val confInst = currentConfInst() ?: return false
        LogHelper.e(TAG, "sendDynamicReaction emojiType=$emojiType, skinTone=$skinTone")
        return sendDynamicEmojiReactionImpl(confInst.confInstType, confInst.roomID, emojiType, skinTone)
    }

    fun sendNvfReaction(feedback: Int): Boolean {
        val confInst = currentConfInst() ?: return false
        val feedbackApi = ConfAppProvider.getMeetingControl(MeetingSdkManager).getFeedbackAPI(confInst)
        if (feedbackApi == 0L) {
            return false
        }
        return sendFeedbackImpl(feedbackApi, feedback)
    }

    fun clearReaction(): Boolean = sendNvfReaction(FEEDBACK_NONE)

    fun setRaiseHand(raise: Boolean): Boolean {
        val confInst = currentConfInst() ?: return false
        val raiseHandApi = ConfAppProvider.getMeetingControl(MeetingSdkManager).getRaiseHandAPIObjHandle(confInst)
        if (raiseHandApi == 0L) {
            return false
        }
        return if (raise) raiseMyHandImpl(raiseHandApi) else lowerMyHandImpl(raiseHandApi)
    }

    @JvmStatic
    private external fun sendDynamicEmojiReactionImpl(confInstType: Int, roomId: Int, emojiType: Int, skinTone: Int): Boolean

    @JvmStatic
    private external fun sendFeedbackImpl(feedbackApi: Long, feedback: Int): Boolean

    @JvmStatic
    private external fun raiseMyHandImpl(raiseHandApi: Long): Boolean

    @JvmStatic
    private external fun lowerMyHandImpl(raiseHandApi: Long): Boolean
}
