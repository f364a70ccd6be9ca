/*
 * Gives the reaction menu its checks and actions, and each one resolves what it needs from
 * MeetingSdkManager on every call. Anything that needs the current conference returns false when
 * there is none. Normal emoji and the policy and status checks go through provider objects.
 * Dynamic emoji, feedback and the raised hand go through native functions. Feedback and raise hand
 * first fetch an API handle from meeting control and return false when that handle is 0.
 */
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

    /**
     * Returns null outside a conference; every caller below that reads it then returns false
     * without making any further SDK call.
     */
    private fun currentConfInst(): ConfInstInfo? =
        MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()

    /**
     * Reads the given user's state and needs no current conference.
     */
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
        // The native call takes the conference type and room ID rather than the ConfInstInfo
        // itself.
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

    /**
     * Clearing reuses the feedback path with id 0, so it fails in the same cases: no conference or
     * a 0 handle.
     */
    fun clearReaction(): Boolean = sendNvfReaction(FEEDBACK_NONE)

    fun setRaiseHand(raise: Boolean): Boolean {
        val confInst = currentConfInst() ?: return false
        val raiseHandApi = ConfAppProvider.getMeetingControl(MeetingSdkManager).getRaiseHandAPIObjHandle(confInst)
        if (raiseHandApi == 0L) {
            return false
        }
        // Raising and lowering share one handle and differ only in the native function called.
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
