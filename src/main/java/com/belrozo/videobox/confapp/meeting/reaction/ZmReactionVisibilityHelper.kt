/*
 * Decides whether the toolbar shows a raise-hand button and a reactions button, and branches first
 * on whether the conference is a webinar. Every private property is a getter that queries GRMgr,
 * ConfHelper, the emoji-reaction manager or the webinar helper on each access. Answers therefore
 * follow the current state, and nothing is cached.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.conference.helper.ConfHelper
import us.zoom.component.businessline.meeting.utils.EmojiUtils
import us.zoom.internal.jni.helper.ZoomMeetingSDKWebinarHelper

@StabilityInferred(parameters = 1)
class ZmReactionVisibilityHelper {

    companion object {
        private const val TAG = "ZmReactionVisibilityHelper"
    }

    private val isInGR: Boolean
        get() = GRMgr.getInstance().isInGR

    /**
     * Check whether the raise hand button should be shown in the toolbar.
     */
    fun showRaiseHandInToolbar(): Boolean {
        return if (isWebinar) {
            isRaiseHandAvailableInWebinar()
        } else {
            isRaiseHandSeparateFromReactionsEnabled
        }
    }

    /**
     * Check whether the reactions button should be shown in the toolbar.
     */
    fun showReactionsInToolbar(): Boolean {
        return if (isWebinar) {
            showReactionsInWebinar()
        } else {
            showReactionsInMeeting()
        }
    }

    private val isWebinar: Boolean
        get() = ConfHelper.isWebinar()
    private val isWebinarAttendee: Boolean
        get() = ConfHelper.isWebinarAttendee()
    private val isVideoEmojiReactionEnabled: Boolean
        get() = ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.isVideoEmojiReactionEnabled
    private val isRaiseHandSeparateFromReactionsEnabled: Boolean
        get() = ZmEmojiReactionMgr.getInstance().videoEmojiCtrl.isRaiseHandSeparateFromReactionsEnabled
    private val isWebinarReactionsEnabled: Boolean
        get() = ZmEmojiReactionMgr.getInstance().bulletEmojiCtrl.isBulletEmojiAllowdNow
    private val allowAttendeeRaiseHandInWebinar: Boolean
        get() = ZoomMeetingSDKWebinarHelper.getInstance().isAttendeeRaiseHandAllowed()
    private val isReactionsNotSupportedForCurrentMeeting: Boolean
        get() = !EmojiUtils.isReactionSupported()

    /**
     * Outside webinars, the reactions button appears whenever raise hand is not separate from
     * reactions. When reactions are supported, it also appears if video emoji reactions are
     * enabled. For example, supported, video emoji off and separation on gives false.
     */
    private fun showReactionsInMeeting(): Boolean {
        return if (isReactionsNotSupportedForCurrentMeeting) {
            !isRaiseHandSeparateFromReactionsEnabled
        } else {
            isVideoEmojiReactionEnabled || !isRaiseHandSeparateFromReactionsEnabled
        }
    }

    /**
     * Attendees are checked before GR, so an attendee in GR still sees reactions when webinar
     * reactions are allowed; other users in GR never do.
     */
    private fun showReactionsInWebinar(): Boolean {
        return when {
            isWebinarAttendee -> isWebinarReactionsEnabled
            isInGR -> false
            else -> isWebinarReactionsEnabled || !isRaiseHandSeparateFromReactionsEnabled
        }
    }

    /**
     * For attendees with webinar reactions off, the button follows the attendee raise-hand
     * permission. With reactions on, it shows only if raise hand is both allowed and separate, so
     * allowed but not separate gives false. Non-attendees in GR never see it.
     */
    private fun isRaiseHandAvailableInWebinar(): Boolean {
        return when {
            isWebinarAttendee -> {
                when {
                    !isWebinarReactionsEnabled -> allowAttendeeRaiseHandInWebinar
                    allowAttendeeRaiseHandInWebinar -> isRaiseHandSeparateFromReactionsEnabled
                    else -> false
                }
            }
            isInGR -> false
            else -> isRaiseHandSeparateFromReactionsEnabled
        }
    }
}
