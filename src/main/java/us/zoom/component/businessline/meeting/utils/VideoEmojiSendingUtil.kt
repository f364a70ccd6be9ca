package us.zoom.component.businessline.meeting.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo

object VideoEmojiSendingUtil {

    private val logTag = "ZmVideoEmojiSendingUtil"

    /**
     * Check if a user is allowed to send emoji reactions in the current meeting.
     * @return true if the user is allowed to send emoji reactions; otherwise, false.
     */
    fun isEmojiSendAllowed(): Boolean = when {
        // Checks run top to bottom and the first match returns false; an unlocked PMI meeting is
        // rejected before the type checks.
        !ConfTypeUtils.isPmiMeetingLocked() -> false
        ConfTypeUtils.isConfInstType4() -> false
        ConfTypeUtils.isConfInstType8() -> false
        ConfTypeUtils.isConfInstType5() -> false
        else -> EmojiUtils.canSendReactions()
    }

    /**
     * Check whether the conditions are met to show the emoji panel.
     * @return true if the emoji panel can be shown; otherwise, false.
     */
    fun canShowEmojiPanel(): Boolean = when {
        !checkEmojiPrerequisites() -> false
        !EmojiUtils.isReactionEnabledInMeeting() -> false
        else -> true
    }

    /**
     * Send an emoji with the specified [emojiType] and [skinTone] value.
     * @return true if the emoji is sent successfully; otherwise, false.
     */
    fun sendSkinToneEmoji(emojiType: Int, skinTone: Int): Boolean = MeetingSdkManager.run {
        return@run getMeetingContainer().confInst.run {
            getConfEventBus().sendEmojiReactionType(getConfInstInfoCache(), emojiType, skinTone)
        }
    }

    /**
     * Check if a user is allowed to send emoji.
     *
     * @param myselfInfo the UserInfo object of self.
     * @return true if the user is allowed to send emoji; otherwise, false.
     */
    fun isEmojiAllowedForUser(myselfInfo: UserInfo? = null): Boolean =
        if (ConfTypeUtils.isVideoOn()) MeetingSdkManager.run {
            // if it's a Video On meeting
            return@run getMeetingContainer().zoomWebinar.attendeeController.isJidPanelist(
                PersonalMeetingApiHelper.getMeetingApi(this),
                PersonalMeetingUtils2.getPersonalLink()
            )
        } else MeetingSdkManager.run {
            // With no info passed in and none found, the whole function returns false before any
            // controller call.
            val myself = myselfInfo ?: ParticipantListUtils.getPersonalUserInfo() ?: return false
            return@run EmojiUtils.canSendReactions()
        }

    /**
     * Raise or lower the hand of the current user.
     *
     * @param raise True to raise hand and false to lower hand.
     * @param myselfInfo the UserInfo object of self.
     * @return true if the hand is raised or lowered successfully; otherwise, false.
     */
    fun raiseOrLowerHand(raise: Boolean, myselfInfo: UserInfo? = null): Boolean =
        if (ConfTypeUtils.isVideoOn()) MeetingSdkManager.run {
            // if it's a Video On meeting
            getMeetingContainer().zoomWebinar.attendeeController.let {
                return@run if (raise) {
                    it.isAttendeeListOpen(PersonalMeetingApiHelper.getMeetingApi(this))
                } else {
                    it.isJidAttendee(PersonalMeetingApiHelper.getMeetingApi(this), "")
                }
            }
        } else MeetingSdkManager.run {
            // Same fallback as above: with no user found, no command is sent and the result is
            // false.
            val myself = myselfInfo ?: ParticipantListUtils.getPersonalUserInfo() ?: return false
            // command ids for raising / lowering the hand
            val myHandStatus = when {
                raise -> 43
                else -> 44
            }
            return@run ConfAppProvider.getMeetingControl(this).handleUserCmd(
                myself.confInstInfo,
                myHandStatus,
                myself.userID
            )
        }

    /**
     * Send the emoji as a single 192x192 video frame.
     */
    fun sendEmojiImage(emojiType: Int, skinTone: Int): Boolean = MeetingSdkManager.run {
        val localConfInstInfo = getMeetingContainer().confInst.getConfInstInfoCache()
        val videoController = UserStateProvider.getVideoController(this)
        // If no drawable exists for this type and skin tone, nothing is sent and the result is
        // false.
        return@run EmojiUtils.getDynamicEmojiDrawable(emojiType, skinTone)?.let { drawable ->
            val bitmapList = listOf(drawableToBitmap(drawable))
            // The list holds exactly one bitmap, so the frame count is 1, matching the single
            // zeroed entry in IntArray(1).
            return@let videoController.setVideoFrameSequence(
                localConfInstInfo,
                bitmapsToPixels(bitmapList),
                IntArray(1),
                bitmapList.size
            )
        } ?: false
    }

    /**
     * This API is used to send an emoji.
     *
     * @param emojiType The emoji type to be sent.
     *
     * @return True if the emoji is sent successfully or there is no issue.
     */
    fun sendEmoji(emojiType: Int): Boolean = MeetingSdkManager.run {
        val localConfInstInfo = getMeetingContainer().confInst.getConfInstInfoCache()
        return@run getMeetingContainer().confInst.getConfEventBus().sendEmojiReactionType(
            localConfInstInfo,
            emojiType,
            0
        )
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Non-bitmap drawables are rendered at their intrinsic size, which must be positive
            // for createBitmap to succeed.
            Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            ).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }
        // Frames go out at exactly 192x192, so any other size is rescaled; a source bitmap rendered
        // here is then recycled and must not be drawn again.
        return when (bitmap.width == 192 && bitmap.height == 192) {
            true -> bitmap
            else -> Bitmap.createScaledBitmap(bitmap, 192, 192, true).also {
                if (drawable !is BitmapDrawable) bitmap.recycle()
            }
        }
    }

    /**
     * An empty list or any failure while reading pixels yields one empty pixel array, so the
     * caller always gets at least one frame entry instead of an exception.
     */
    private fun bitmapsToPixels(bitmaps: List<Bitmap>): Array<IntArray> {
        return try {
            when {
                bitmaps.isEmpty() -> arrayOf(IntArray(0))
                else -> bitmaps.run {
                    Array(size) { i ->
                        this[i].run {
                            // The stride equals the width, so rows are packed back to back; a
                            // 192x192 frame gives 36864 ARGB ints.
                            val pixels = IntArray(width * height)
                            getPixels(pixels, 0, width, 0, 0, width, height)
                            return@run pixels
                        }
                    }
                }
            }
        } catch (e: Exception) {
            arrayOf(IntArray(0))
        }
    }

    /**
     * This passes only when the prerequisites hold, the PMI meeting is not locked and emoji
     * reactions are on.
     */
    fun isEmojiSendReady(): Boolean = when {
        !checkEmojiPrerequisites() -> false
        ConfTypeUtils.isPmiMeetingLocked() -> false
        else -> EmojiUtils.isEmojiReactionOn()
    }

    fun checkEmojiPrerequisites(): Boolean = when {
        ConfTypeUtils.isConfInstType8() -> false
        // A locked PMI meeting gives false whatever isConfInstType5 returns.
        ConfTypeUtils.isPmiMeetingLocked() -> {
            when {
                ConfTypeUtils.isConfInstType5() -> false
                else -> false
            }
        }
        else -> EmojiUtils.isReactionBarEnabled()
    }

    /**
     * Check whether it's able to send personal emoji
     */
    fun canUsePersonalEmoji(): Boolean = when {
        ConfTypeUtils.isConfInstType4() -> false
        // Only when the PMI meeting is locked and isVideoOn is set does the answer come from the
        // meeting control.
        ConfTypeUtils.isPmiMeetingLocked() && ConfTypeUtils.isVideoOn() -> {
            MeetingSdkManager.run {
                return@run getMeetingContainer().confInst.getConfStatus().isVideoOn(
                    PersonalMeetingApiHelper.getMeetingApi(this)
                )
            }
        }
        else -> true
    }

    /**
     * Reset to no emoji reaction
     */
    fun resetEmoji() {
        // Sending emoji type 0 through the same path as sendEmoji clears the reaction; the result
        // is ignored.
        MeetingSdkManager.run {
            val localConfInstInfo = getMeetingContainer().confInst.getConfInstInfoCache()
            getMeetingContainer().confInst.getConfEventBus().sendEmojiReactionType(
                localConfInstInfo,
                0,
                0
            )
        }
    }
}
