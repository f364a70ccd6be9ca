/*
 * Sends emoji reactions and reads or changes non-verbal feedback for one conference instance,
 * which is picked on each call by whether a new breakout meeting is active. Each public method
 * first checks that the main board is initialized. If it is not, the method logs an error and
 * returns false, 0 or nothing. Only after that check does it build a ConfInstInfo. Emoji calls go
 * through the meeting control from ConfAppProvider, and feedback calls go through the lazily
 * resolved controller in feedbackMgr.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import us.zoom.business.common.BusinessAppManager
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfController
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
class ReactionHelper {

    companion object {
        private const val TAG = "ReactionHelper"
    }

    /**
     * Resolved from the meeting container on first use and reused afterwards;
     * LazyThreadSafetyMode.NONE means that first resolution is not synchronized.
     */
    private val feedbackMgr: NvfController by lazy(LazyThreadSafetyMode.NONE) {
        MeetingSdkManager.getMeetingContainer().nvf.getController()
    }

    /**
     * Identifies the reaction by content plus category. Returns false without calling the meeting
     * control when the main board is not initialized; otherwise it returns the control's own
     * result.
     */
    fun sendEmojiReaction(emojiContent: String, emojiCategory: Int): Boolean {
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[sendEmojiReaction] main board is not initialized")
            return false
        }
        LogHelper.info(TAG, "[sendEmojiReaction] emojiContent:$emojiContent, emojiCategory:$emojiCategory")
        return ConfAppProvider.getMeetingControl(MeetingSdkManager)
            .sendEmojiReaction(getMatchedConfInstInfo(), emojiContent, emojiCategory)
    }

    /**
     * Webinar form that sends the reaction as a unicode string with an emoji name and category,
     * behind the same guard.
     */
    fun sendEmojiReactionInWebinar(unicode: String, emojiName: String, emojiCategory: Int): Boolean {
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[sendEmojiReactionInWebinar] main board is not initialized")
            return false
        }
        LogHelper.info(TAG, "[sendEmojiReactionInWebinar] unicode:$unicode, emojiName: $emojiName, emojiCategory: $emojiCategory")
        return ConfAppProvider.getMeetingControl(MeetingSdkManager)
            .sendEmojiReactionUnicodeInWebinar(getMatchedConfInstInfo(), unicode, emojiName, emojiCategory)
    }

    /**
     * Overload that identifies the reaction by a numeric type and skin tone instead of by content.
     */
    fun sendEmojiReaction(emojiType: Int, skinTone: Int): Boolean {
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[sendEmojiReaction] main board is not initialized")
            return false
        }
        LogHelper.info(TAG, "[sendEmojiReaction] emojiType:$emojiType, skinTone:$skinTone")
        return ConfAppProvider.getMeetingControl(MeetingSdkManager)
            .sendEmojiReactionType(getMatchedConfInstInfo(), emojiType, skinTone)
    }

    fun sendEmojiReactionInWebinar(emojiType: Int, skinTone: Int): Boolean {
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[sendEmojiReactionInWebinar] main board is not initialized")
            return false
        }
        LogHelper.info(TAG, "[sendEmojiReactionInWebinar] emojiType:$emojiType, skinTone:$skinTone")
        return ConfAppProvider.getMeetingControl(MeetingSdkManager)
            .sendEmojiReactionInWebinar(getMatchedConfInstInfo(), emojiType, skinTone)
    }

    /**
     * Builds a fresh ConfInstInfo on every call, so entering or leaving a new breakout meeting
     * between two calls changes which instance the later call targets.
     */
    private fun getMatchedConfInstInfo(): ConfInstInfo {
        return MeetingSdkManager.getMeetingContainer().confInst.newConfInstInfo(getMatchedConfInstType())
    }

    // Conference instance type used for feedback and reactions
    private fun getMatchedConfInstType(): Int {
        // The breakout check is read at call time, and its result is the only input
        // newConfInstInfo receives here.
        return if (ConfFeatureHelper.isInNewBOMeeting()) {
            5
        } else {
            1
        }
    }

    /**
     * Shared precondition for every public method; it queries the main business module each time
     * and caches nothing.
     */
    private fun isInitialForMainboard(): Boolean {
        return BusinessAppManager.getInstance().mainBaseBusinessModule.isMainBoardInitialized()
    }

    /**
     * Clears all feedback for the matched conference instance.
     */
    fun clearAllFeedback() {
        // Returns after the error log without touching the controller, so the caller gets no sign
        // that nothing was done.
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[clearAllFeedback] main board is not initialized")
            return
        }

        feedbackMgr.startFeature(getMatchedConfInstInfo())
    }

    /**
     * Get the total number of feedback entries for the matched conference instance.
     */
    fun getAllFeedbackCount(): Int {
        // A result of 0 here means the main board is not ready, which callers cannot tell apart
        // from a real count of zero.
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[getAllFeedbackCount] main board is not initialized")
            return 0
        }

        return feedbackMgr.getFeatureCount(getMatchedConfInstInfo())
    }

    /**
     * Get the number of feedback entries for a specific feedback type.
     */
    fun getFeedbackCount(feedback: Int): Int {
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[getFeedbackCount] main board is not initialized")
            return 0
        }

        return feedbackMgr.getFeatureValue(getMatchedConfInstInfo(), feedback)
    }

    /**
     * Check whether non-verbal feedback is used for the first time.
     */
    fun isFirstTimeUseNonVerbalFeedback(): Boolean {
        // Reports false before initialization.
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[isFirstTimeUseNonVerbalFeedback] main board is not initialized")
            return false
        }

        return feedbackMgr.isFeatureActive(getMatchedConfInstInfo())
    }

    /**
     * Send non-verbal feedback of the given type.
     */
    fun sendNonVerbalFeedback(feedbackType: Int): Boolean {
        // Returns false without contacting the controller when not initialized; otherwise it
        // returns the controller's result unchanged.
        if (!isInitialForMainboard()) {
            LogHelper.error(TAG, "[sendNonVerbalFeedback] main board is not initialized")
            return false
        }
        return feedbackMgr.setFeatureEnabled(getMatchedConfInstInfo(), feedbackType)
    }
}
