/*
 * Exposes reaction-menu state as read-only StateFlows and turns menu clicks into ReactionUtils
 * calls. Each StateFlow wraps a private MutableStateFlow that is seeded once during construction
 * from EmojiUtils, ReactionUtils, ParticipantListUtils and the SDK's feedback accessor. Normal and
 * dynamic emoji clicks send a one-shot reaction tagged with the current emoji variant. Feedback
 * and raise-hand clicks read selectState to choose between sending and clearing, so they act as
 * toggles.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.utils.EmojiUtils
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.businessline.meeting.utils.ReactionUtils
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper

class ReactionMenuController(
    private val sdk: MeetingSdkApi,
    private val appCtx: Context
) {
    /**
     * Property initializers run in declaration order during construction, so each helper below
     * runs once here. buildSelectState can use sdk because constructor properties are assigned
     * before these initializers.
     */
    private val _menuState: MutableStateFlow<ReactionState> = MutableStateFlow<ReactionState>(buildMenuState())
    val menuState: StateFlow<ReactionState> = this._menuState
    private val _selectState = MutableStateFlow<ReactionSelectState>(buildSelectState())
    val selectState: StateFlow<ReactionSelectState> = this._selectState
    /**
     * Policy value read once at construction and passed with every normal and dynamic click. No
     * method in this class assigns it a new value.
     */
    private val _emojiVariant: MutableStateFlow<Int> = MutableStateFlow(currentEmojiVariant())
    val emojiVariant: StateFlow<Int> = this._emojiVariant
    /**
     * Seeded from canUseEmojiReactions, not from isRaiseHandAllowedNow, which drives
     * showRaiseHandPanel, so the two can differ.
     */
    private val _raiseHandEnabled: MutableStateFlow<Boolean> = MutableStateFlow(isRaiseHandAllowed())
    val raiseHandEnabled: StateFlow<Boolean> = this._raiseHandEnabled


    private fun isRaiseHandAllowed(): Boolean {
        return EmojiUtils.canUseEmojiReactions()
    }


    // Maps the current user's feedback id to the selected buttons of the menu
    private fun buildSelectState(): ReactionSelectState {
        // With no personal user info the all-false default is returned, so every toggle below
        // takes its send branch.
        val user = ParticipantListUtils.getPersonalUserInfo()
            ?: return ReactionSelectState()
        val reactionEmojiId = this.sdk.getMeetingContainer().user.userInfoAccessor.getFeedback(user)
        val isRaised = ReactionUtils.isHandRaised(user)

        // A feedback id sets at most one feedback flag; for example, id 4 sets only fastSelected.
        // raiseHandSelected also turns on when ReactionUtils reports a raised hand, so id 2
        // together with a raised hand sets both yesSelected and raiseHandSelected.
        return ReactionSelectState(
            yesSelected = reactionEmojiId == 2,
            noSelected = reactionEmojiId == 3,
            slowSelected = reactionEmojiId == 5,
            fastSelected = reactionEmojiId == 4,
            coffeeSelected = reactionEmojiId == 9,
            raiseHandSelected = reactionEmojiId == 1 || isRaised
        )
    }

    private fun buildMenuState(): ReactionState {
        // The dynamic panel needs both the emoji menu and balloon availability, so it never shows
        // while the normal panel is hidden.
        return ReactionState(
            showDynamicEmojiPanel = ReactionUtils.isEmojiMenuVisible() && ReactionUtils.isBalloonAvailable(),
            showNormalEmojiPanel = ReactionUtils.isEmojiMenuVisible(),
            showNVFPanel = ReactionUtils.isEmojiSelectionAllowed(),
            showRaiseHandPanel = ReactionUtils.isRaiseHandAllowedNow()
        )
    }

    private fun currentEmojiVariant(): Int {
        return EmojiUtils.getEmojiPolicyValue()
    }

    fun onClickNormalThumbup() {
        LogHelper.e(TAG, "onClickNormalThumbup called")
        // Each normal emoji sends a fixed index plus the variant. The indexes do not follow method
        // order: clap is 1 and thumbs-up is 2.
        ReactionUtils.sendNormalReaction(2, this._emojiVariant.value)
    }

    fun onClickNormalClap() {
        LogHelper.e(TAG, "onClickNormalClap called")
        ReactionUtils.sendNormalReaction(1, this._emojiVariant.value)
    }

    fun onClickNormalJoy() {
        LogHelper.e(TAG, "onClickNormalJoy called")
        ReactionUtils.sendNormalReaction(4, this._emojiVariant.value)
    }

    fun onClickNormalHeart() {
        LogHelper.e(TAG, "onClickNormalHeart called")
        ReactionUtils.sendNormalReaction(3, this._emojiVariant.value)
    }

    fun onClickNormalTada() {
        LogHelper.e(TAG, "onClickNormalTada called")
        ReactionUtils.sendNormalReaction(6, this._emojiVariant.value)
    }

    fun onClickNormalOpenMouth() {
        LogHelper.e(TAG, "onClickNormalOpenMouth called")
        ReactionUtils.sendNormalReaction(5, this._emojiVariant.value)
    }

    fun onClickDynamicBalloon() {
        LogHelper.e(TAG, "onClickDynamicBalloon called")
        // Sends the enum ordinal, so reordering DynamicEmojiType entries changes the value sent by
        // every dynamic button.
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Balloon.ordinal, this._emojiVariant.value)
    }

    fun onClickDynamicHeart() {
        LogHelper.e(TAG, "onClickDynamicHeart called")
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Heart.ordinal, this._emojiVariant.value)
    }

    fun onClickDynamicThumbup() {
        LogHelper.e(TAG, "onClickDynamicThumbup called")
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Thumbsup.ordinal, this._emojiVariant.value)
    }

    fun onClickDynamicJoy() {
        LogHelper.e(TAG, "onClickDynamicJoy called")
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Joy.ordinal, this._emojiVariant.value)
    }

    fun onClickDynamicTada() {
        LogHelper.e(TAG, "onClickDynamicTada called")
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Tada.ordinal, this._emojiVariant.value)
    }

    fun onClickDynamicRocket() {
        LogHelper.e(TAG, "onClickDynamicRocket called")
        ReactionUtils.sendDynamicReaction(DynamicEmojiType.Rocket.ordinal, this._emojiVariant.value)
    }

    fun onClickNVFNo() {
        LogHelper.e(TAG, "onClickNVFNo called")
        // When the flag built from feedback id 3 is set, the reaction is cleared; otherwise id 3
        // is sent. The other feedback handlers follow this pattern, each with its own id.
        if (this.selectState.value.noSelected) {
            ReactionUtils.clearReaction()
        } else {
            ReactionUtils.sendNvfReaction(3)
        }
    }

    fun onClickNVFYes() {
        LogHelper.e(TAG, "onClickNVFYes called")
        if (this.selectState.value.yesSelected) {
            ReactionUtils.clearReaction()
        } else {
            ReactionUtils.sendNvfReaction(2)
        }
    }

    fun onClickNVFFast() {
        LogHelper.e(TAG, "onClickNVFFast called")
        if (this.selectState.value.fastSelected) {
            ReactionUtils.clearReaction()
        } else {
            ReactionUtils.sendNvfReaction(4)
        }
    }

    fun onClickNVFSlow() {
        LogHelper.e(TAG, "onClickNVFSlow called")
        if (this.selectState.value.slowSelected) {
            ReactionUtils.clearReaction()
        } else {
            ReactionUtils.sendNvfReaction(5)
        }
    }

    fun onClickNVFCoffee() {
        LogHelper.e(TAG, "onClickNVFCoffee called")
        if (this.selectState.value.coffeeSelected) {
            ReactionUtils.clearReaction()
        } else {
            // The id sent here must match the one checked for coffeeSelected in buildSelectState,
            // or the toggle no longer clears.
            ReactionUtils.sendNvfReaction(9)
        }
    }

    fun onClickRaiseHand() {
        LogHelper.e(TAG, "onClickRaiseHand called")
        // Lowers the hand whenever raiseHandSelected is set, including the id 1 case, and raises
        // it otherwise.
        if (this.selectState.value.raiseHandSelected) {
            ReactionUtils.setRaiseHand(false)
        } else {
            ReactionUtils.setRaiseHand(true)
        }
    }

    companion object {
        private const val TAG: String = "ReactionMenuController"
    }
}
