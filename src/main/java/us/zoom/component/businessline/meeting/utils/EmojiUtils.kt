/*
 * Maps integer reaction type and skin codes to drawable, Lottie animation and string resources,
 * answers meeting-state questions through MeetingSdkManager and its providers, and binds a
 * reaction into a set of views. The resource lookups return 0 for an unmapped code, or -1 for
 * animations. The Drawable getters turn 0 into null before touching Resources. bindEmojiViews
 * hides every view it gets, then tries four ways to show the reaction in a fixed order: animation,
 * static drawable, text, then custom image. It stops at the first one that applies. Lookups by
 * unicode string go through two caches that only getEmojiDrawableByUnicode reads and fills.
 */
package us.zoom.component.businessline.meeting.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.MeetingPolicyProvider
import com.belrozo.videobox.confapp.ParticipantProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import com.belrozo.videobox.util.ZMPolicyDataHelper
import com.belrozo.videobox.view.EmojiTextView
import us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.DynamicEmojiType
import us.zoom.component.businessline.meeting.render.extension.UserStatusLabelInfo
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

object EmojiUtils {

    /**
     * Log tag used by isEmojiAnimationEnabled when it logs which check made it return false.
     */
    private const val TAG = "ZmVideoEmojiUtils"

    // Emoji type and skin looked up by unicode, cached per unicode string
    private val emojiTypeCache: MutableMap<String, Int> = LinkedHashMap();

    /**
     * Entries are only ever added in this object, so each map grows by one entry for each distinct
     * unicode string passed to getEmojiDrawableByUnicode. A cached value is never looked up again.
     */
    private val emojiSkinCache: MutableMap<String, Int> = LinkedHashMap();

    /**
     * Compares emojiType against DynamicEmojiType ordinals, so reordering that enum changes which
     * int selects which drawable. emojiSkin matters only for Thumbsup, and an unmatched type
     * yields 0, which getDynamicEmojiDrawable turns into null.
     */
    @DrawableRes
    fun getDynamicEmojiDrawableRes(emojiType: Int, emojiSkin: Int): Int {
        return when (emojiType) {
            DynamicEmojiType.Balloon.ordinal -> R.drawable.reaction_balloon_1f388
            DynamicEmojiType.Rocket.ordinal -> R.drawable.reaction_rocket_1f388
            DynamicEmojiType.Thumbsup.ordinal -> getThumbsUpDrawableRes(emojiSkin)
            DynamicEmojiType.Joy.ordinal -> R.drawable.reaction_1f602
            DynamicEmojiType.Tada.ordinal -> R.drawable.reaction_1f389
            DynamicEmojiType.Heart.ordinal -> R.drawable.reaction_2764
            else -> 0
        }
    }

    /**
     * Uses its own numbering, with codes 1 to 5 and 9. Any other type, or type 1 with a skin
     * outside 1 to 6, yields 0; for example, type 1 with skin 7 gives 0 from
     * getRaiseHandDrawableRes and null from getLegacyEmojiDrawable.
     */
    @DrawableRes
    fun getLegacyEmojiDrawableRes(emojiType: Int, emojiSkin: Int): Int {
        return when (emojiType) {
            1 -> getRaiseHandDrawableRes(emojiSkin)
            2 -> R.drawable.reaction_yes
            3 -> R.drawable.reaction_no
            4 -> R.drawable.reaction_faster
            5 -> R.drawable.reaction_slower
            9 -> R.drawable.reaction_coffee_new
            else -> 0
        }
    }

    /**
     * Types 1 and 7 share the clap images, and skin is consulted only for 1, 7 and 2. For example,
     * type 2 with skin 4 goes to getThumbsUpDrawableRes and returns reaction_1f44d_1f3fd. Types
     * outside 1 to 7 give 0.
     */
    @DrawableRes
    fun getEmojiTypeDrawableRes(emojiType: Int, emojiSkin: Int): Int {
        return when (emojiType) {
            1, 7 -> getClapDrawableRes(emojiSkin)
            2 -> getThumbsUpDrawableRes(emojiSkin)
            3 -> R.drawable.reaction_2764
            4 -> R.drawable.reaction_1f602
            5 -> R.drawable.reaction_1f62e
            6 -> R.drawable.reaction_1f389
            else -> 0
        }
    }

    /**
     * Follows the numbering of getEmojiTypeDrawableRes, except that type 7 has no entry here and
     * gets the zm_empty_string resource, as does any unknown type.
     */
    fun getAccessibilityDescription(type: Int): String {
        val labelResId: Int = when (type) {
            1 -> R.string.zm_accessibility_btn_meeting_reactions_clap_122373
            2 -> R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373
            3 -> R.string.zm_accessibility_btn_meeting_reactions_heart_146307
            4 -> R.string.zm_accessibility_btn_meeting_reactions_joy_146307
            5 -> R.string.zm_accessibility_btn_meeting_reactions_open_mouth_146307
            6 -> R.string.zm_accessibility_btn_meeting_reactions_tada_146307
            else -> R.string.zm_empty_string
        }
        return MeetingManager.appCtx.getString(labelResId)
    }

    /**
     * Returns -1 rather than 0 for an unknown type, and bindEmojiViews tests for that exact value
     * before it plays anything.
     */
    fun getEmojiAnimRes(emojiType: Int, emojiSkin: Int): Int {
        return when (emojiType) {
            1, 7 -> getClapAnimRes(emojiSkin)
            2 -> getThumbsUpAnimRes(emojiSkin)
            3 -> R.raw.reaction_anim_2764
            4 -> R.raw.reaction_anim_1f602
            5 -> R.raw.reaction_anim_1f62e
            6 -> R.raw.reaction_anim_1f389
            else -> -1
        }
    }

    /**
     * An unknown skin falls back to the base thumbs-up image, so this never returns 0.
     */
    private fun getThumbsUpDrawableRes(emojiSkin: Int): Int {
        return when (emojiSkin) {
            1 -> R.drawable.reaction_1f44d
            2 -> R.drawable.reaction_1f44d_1f3fb
            3 -> R.drawable.reaction_1f44d_1f3fc
            4 -> R.drawable.reaction_1f44d_1f3fd
            5 -> R.drawable.reaction_1f44d_1f3fe
            6 -> R.drawable.reaction_1f44d_1f3ff
            else -> R.drawable.reaction_1f44d
        }
    }

    /**
     * Has the same fallback as the drawable version, so the thumbs-up animation always resolves.
     */
    private fun getThumbsUpAnimRes(emojiSkin: Int): Int {
        return when (emojiSkin) {
            1 -> R.raw.reaction_anim_1f44d
            2 -> R.raw.reaction_anim_1f44d_1f3fb
            3 -> R.raw.reaction_anim_1f44d_1f3fc
            4 -> R.raw.reaction_anim_1f44d_1f3fd
            5 -> R.raw.reaction_anim_1f44d_1f3fe
            6 -> R.raw.reaction_anim_1f44d_1f3ff
            else -> R.raw.reaction_anim_1f44d
        }
    }

    /**
     * Public, and unlike the thumbs-up and clap lookups it returns 0 for a skin outside 1 to 6,
     * which getRaiseHandDrawable and getLegacyEmojiDrawable turn into null.
     */
    fun getRaiseHandDrawableRes(emojiSkin: Int): Int {
        return when (emojiSkin) {
            1 -> R.drawable.reaction_270b
            2 -> R.drawable.reaction_270b_1f3fb
            3 -> R.drawable.reaction_270b_1f3fc
            4 -> R.drawable.reaction_270b_1f3fd
            5 -> R.drawable.reaction_270b_1f3fe
            6 -> R.drawable.reaction_270b_1f3ff
            else -> 0
        }
    }

    /**
     * An unknown skin falls back to the base clap image, so clap types always resolve to a
     * drawable.
     */
    private fun getClapDrawableRes(emojiSkin: Int): Int {
        return when (emojiSkin) {
            1 -> R.drawable.reaction_1f44f
            2 -> R.drawable.reaction_1f44f_1f3fb
            3 -> R.drawable.reaction_1f44f_1f3fc
            4 -> R.drawable.reaction_1f44f_1f3fd
            5 -> R.drawable.reaction_1f44f_1f3fe
            6 -> R.drawable.reaction_1f44f_1f3ff
            else -> R.drawable.reaction_1f44f
        }
    }

    /**
     * Mirrors getClapDrawableRes for the raw animation resources, with the same fallback.
     */
    private fun getClapAnimRes(emojiSkin: Int): Int {
        return when (emojiSkin) {
            1 -> R.raw.reaction_anim_1f44f
            2 -> R.raw.reaction_anim_1f44f_1f3fb
            3 -> R.raw.reaction_anim_1f44f_1f3fc
            4 -> R.raw.reaction_anim_1f44f_1f3fd
            5 -> R.raw.reaction_anim_1f44f_1f3fe
            6 -> R.raw.reaction_anim_1f44f_1f3ff
            else -> R.raw.reaction_anim_1f44f
        }
    }

    /**
     * Uses the legacy numbering of getLegacyEmojiDrawableRes. Type 1 has no label here and, like
     * any unmatched type, gets zm_empty_string.
     */
    fun getEmojiLabel(type: Int): String {
        val labelResId: Int = when (type) {
            2 -> R.string.zm_mm_lbl_yes_12050
            3 -> R.string.zm_mm_lbl_no_12050
            4 -> R.string.zm_reaction_label_fast_234726
            5 -> R.string.zm_reaction_label_slow_234726
            9 -> R.string.zm_reaction_label_coffee_283801
            else -> R.string.zm_empty_string
        }
        return MeetingManager.appCtx.getString(labelResId)
    }

    /**
     * Runs three checks in order and logs an error with its own message before each false return.
     * First comes the device capability, then isWaitingRoomOn and finally isCloudEnabled on the
     * controller.
     */
    fun isEmojiAnimationEnabled(): Boolean {
        if (!DeviceCapabilityUtils.isSupportVB()) {
            LogHelper.e(TAG, "isEmojiAnimationEnabled return false, device not support")
            return false
        }

        // MeetingSdkManager is itself passed as the component to each provider; the same lookup
        // repeats in the state checks below.
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val controlProvider = MeetingControllerProvider.getController(meetingSdkComponent)

        if (!controlProvider.isWaitingRoomOn(mConfCap)) {
            LogHelper.e(TAG, "isEmojiAnimationEnabled return false, web disabled")
            return false
        }

        if (controlProvider.isCloudEnabled(mConfCap)) {
            return true
        }
        LogHelper.e(TAG, "isEmojiAnimationEnabled return false, local disabled")
        return false
    }

    /**
     * Returns the conf status isSafeMode answer for the meeting API object unchanged.
     */
    fun isEmojiReactionAllowed(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isSafeMode(mConfCap)
    }

    /**
     * Queries integer policy 355 and returns 0 when the query fails, so callers cannot tell a
     * failed query from a stored 0.
     */
    fun getEmojiPolicyValue(): Int {
        val result = ZMPolicyDataHelper.getInstance().queryIntPolicy(355)
        if (result.isSuccess()) {
            return result.getResult()
        }
        return 0
    }

    /**
     * True only when the controller isBlocked answer and the policy isFocusable answer are both
     * true.
     */
    fun canSendReactions(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val controlProvider = MeetingControllerProvider.getController(meetingSdkComponent)
        val controlQuery = MeetingPolicyProvider.getPolicy(meetingSdkComponent)
        return controlProvider.isBlocked(mConfCap) && controlQuery.isFocusable(mConfCap)
    }

    fun isReactionEnabledInMeeting(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isInMeeting(mConfCap)
    }


    /**
     * Returns false at once when isVideoMirrored is false. Otherwise it is true if any of the
     * three self-role checks passes, tried in the order shown, and each stops further checks when
     * true.
     */
    fun canUseEmojiReactions(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        if (!mmContext.isVideoMirrored(mConfCap)) {
            return false
        }
        if (ParticipantListUtils.isSelfAllowedToAsk()) {
            return true
        }
        if (ParticipantListUtils.isSelfCoHost()) {
            return true
        }
        return ParticipantListUtils.isSelfHost()
    }

    fun isEmojiReactionOn(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isMuteOnEntry(mConfCap)
    }

    /**
     * Two conditions force false before anything else is asked. After them, a true
     * isReactionBarEnabled wins, and otherwise isEmojiReactionOn decides. For example, with
     * isAutoGain false, isEnabledMeeting true, isUsingVpn false and isBroadcastOn false, the
     * result is isMuteOnEntry.
     */
    fun isEmojiPanelVisible(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val meetingControl = ConfAppProvider.getMeetingControl(meetingSdkComponent)
        val controlProvider = MeetingControllerProvider.getController(meetingSdkComponent)

        if (controlProvider.isAutoGain(mConfCap)) {
            return false
        }
        // Both calls must return true for this exit; either one alone does not hide the panel.
        if (meetingControl.isEnabledMeeting(mConfCap) && controlProvider.isUsingVpn(mConfCap)) {
            return false
        }
        if (isReactionBarEnabled()) {
            return true
        }
        return isEmojiReactionOn()
    }

    fun isReactionBarEnabled(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isBroadcastOn(mConfCap)
    }

    fun isReactionSupported(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isAutoRecord(mConfCap)
    }

    fun isEmojiPolicyEnabled(): Boolean {
        val meetingSdkComponent = MeetingSdkManager
        val mConfCap = PersonalMeetingApiHelper.getMeetingApi(meetingSdkComponent)
        val mmContext = meetingSdkComponent.getMeetingContainer().confInst.getConfStatus()
        return mmContext.isLoggedIn(mConfCap)
    }

    /**
     * The 0 check matters because Resources.getDrawable throws Resources.NotFoundException for
     * resource id 0. The null theme argument loads the drawable without a theme.
     */
    fun getRaiseHandDrawable(emojiSkin: Int): Drawable? {
        val emojiDrawableRes = getRaiseHandDrawableRes(emojiSkin)
        if (emojiDrawableRes == 0) {
            return null
        }
        return MeetingManager.appCtx.getResources().getDrawable(emojiDrawableRes, null)
    }

    /**
     * Same 0-to-null guard, applied to the legacy type numbering.
     */
    fun getLegacyEmojiDrawable(emojiType: Int, emojiSkin: Int): Drawable? {
        val emojiDrawableRes = getLegacyEmojiDrawableRes(emojiType, emojiSkin)
        if (emojiDrawableRes == 0) {
            return null
        }
        return MeetingManager.appCtx.getResources().getDrawable(emojiDrawableRes, null)
    }

    /**
     * Same guard over getEmojiTypeDrawableRes. bindEmojiViews and getEmojiDrawableByUnicode both
     * rely on this null to mean no static image.
     */
    fun getEmojiDrawable(emojiType: Int, emojiSkin: Int): Drawable? {
        val emojiDrawableRes = getEmojiTypeDrawableRes(emojiType, emojiSkin)
        if (emojiDrawableRes == 0) {
            return null
        }
        return MeetingManager.appCtx.getResources().getDrawable(emojiDrawableRes, null)
    }

    /**
     * Same guard over the DynamicEmojiType ordinal mapping.
     */
    fun getDynamicEmojiDrawable(emojiType: Int, emojiSkin: Int): Drawable? {
        val emojiDrawableRes = getDynamicEmojiDrawableRes(emojiType, emojiSkin)
        if (emojiDrawableRes == 0) {
            return null
        }
        return MeetingManager.appCtx.getResources().getDrawable(emojiDrawableRes, null)
    }

    fun getEmojiDrawableByUnicode(unicode: String?): Drawable? {
        var unicode = unicode
        if (unicode == null) {
            return null
        }
        // An empty string is treated like null, so neither cache ever holds an empty key.
        if (unicode.length <= 0) {
            unicode = null
        }
        if (unicode == null) {
            return null
        }
        // The UI manager is fetched before the caches are read, so it is obtained even when both
        // values are already cached.
        val affectedParticipantsList = ParticipantProvider.getUiManager(MeetingSdkManager)
        val height: Int
        // height holds the emoji type code, taken from the cache or else from
        // getEmojiTypeEnumFromUnicode and stored.
        val height2 = emojiTypeCache[unicode]
        height = if (height2 != null) {
            height2
        } else {
            affectedParticipantsList.getEmojiTypeEnumFromUnicode(unicode).also { emojiTypeCache[unicode] = it }
        }

        val width: Int
        // width holds the code used as the skin, taken from getUnicodeWidth on a cache miss and
        // stored.
        val width2 = emojiSkinCache[unicode]
        width = if (width2 != null) {
            width2
        } else {
            affectedParticipantsList.getUnicodeWidth(unicode).also { emojiSkinCache[unicode] = it }
        }
        // For example, if the lookups give type 2 and skin 3, this returns the
        // reaction_1f44d_1f3fc drawable. A type with no mapping gives null.
        return getEmojiDrawable(height, width)
    }

    /**
     * Reads the emoji state from param.audioState, the type from param.reactionId and the skin
     * from param.videoState. When no branch applies, all views stay hidden.
     */
    fun bindEmojiViews(
        emojiImageView: ImageView,
        emojiTextView: EmojiTextView?,
        emojiAnimView: LottieAnimationView?,
        customEmojiImageView: ImageView?,
        param: UserStatusLabelInfo,
    ) {
        val emojiState = param.audioState
        val emojiType = param.reactionId
        val emojiSkin = param.videoState
        // Hiding everything first clears whatever a previous binding showed, so each branch below
        // only has to make its own view visible.
        emojiImageView.setVisibility(View.GONE)
        if (emojiTextView != null) {
            emojiTextView.setVisibility(View.GONE)
        }
        if (emojiAnimView != null) {
            emojiAnimView.setVisibility(View.GONE)
        }
        if (customEmojiImageView != null) {
            customEmojiImageView.setVisibility(View.GONE)
        }
        // The animation branch needs both the feature check and an animation view. A -1 resource
        // falls through to the static drawable instead of showing an empty animation.
        if (isEmojiAnimationEnabled() && emojiAnimView != null) {
            val emojiAnimRes = getEmojiAnimRes(emojiType, emojiSkin)
            if (emojiAnimRes != -1) {
                emojiAnimView.setVisibility(View.VISIBLE)
                // The animation loops until the view is rebound or hidden.
                emojiAnimView.setRepeatCount(LottieDrawable.INFINITE)
                emojiAnimView.setAnimation(emojiAnimRes)
                emojiAnimView.playAnimation()
                emojiImageView.setVisibility(View.GONE)
                if (emojiTextView != null) {
                    emojiTextView.setVisibility(View.GONE)
                }
                if (customEmojiImageView != null) {
                    customEmojiImageView.setVisibility(View.GONE)
                    return
                }
                return
            }
        }

        // The static image carries the accessibility description for the same type code, so types
        // without a description get zm_empty_string.
        val tintDrawable = getEmojiDrawable(emojiType, emojiSkin)
        if (tintDrawable != null) {
            emojiImageView.setVisibility(View.VISIBLE)
            emojiImageView.setImageDrawable(tintDrawable)
            emojiImageView.setContentDescription(getAccessibilityDescription(emojiType))
            if (emojiTextView != null) {
                emojiTextView.setVisibility(View.GONE)
            }
            if (emojiAnimView != null) {
                emojiAnimView.setVisibility(View.GONE)
            }
            if (customEmojiImageView != null) {
                customEmojiImageView.setVisibility(View.GONE)
                return
            }
            return
        }

        // Text is shown only when emojiState is 1 and emojiOutput is non-null. A null emojiName
        // becomes an empty content description, and with no text view this step is skipped.
        if (emojiTextView != null) {
            var emoji = param.emojiOutput
            var name = param.emojiName
            if (name == null) {
                name = ""
            }
            if (emoji != null && emojiState == 1) {
                emojiTextView.setVisibility(View.VISIBLE)
                emojiTextView.setText(emoji)
                emojiTextView.setContentDescription(name)
                emojiImageView.setVisibility(View.GONE)
                if (emojiAnimView != null) {
                    emojiAnimView.setVisibility(View.GONE)
                }
                if (customEmojiImageView != null) {
                    customEmojiImageView.setVisibility(View.GONE)
                    return
                }
                return
            }
        }

        // State 2 needs a non-null unicode string. The custom view is left hidden and handed to
        // the provider, so whether it appears depends on bindImageView. A null provider leaves it
        // hidden.
        var unicode = param.emojiUnicode
        if (unicode != null && emojiState == 2) {
            if (customEmojiImageView != null) {
                customEmojiImageView.setVisibility(View.GONE)

                val emojiProvider = param.emojiProvider
                emojiProvider?.bindImageView(customEmojiImageView, unicode)
            }

            if (emojiTextView != null) {
                emojiTextView.setVisibility(View.GONE)
            }
            emojiImageView.setVisibility(View.GONE)
            if (emojiAnimView != null) {
                emojiAnimView.setVisibility(View.GONE)
            }
        }
    }

}
