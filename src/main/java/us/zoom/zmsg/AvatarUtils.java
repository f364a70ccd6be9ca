package us.zoom.zmsg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Helpers the chat screens share: a contact's avatar options, and the error code a failed group
 * request shows.
 */
public final class AvatarUtils {

    private AvatarUtils() {
    }

    /**
     * A contact's avatar: the picture at avatarPath when given, else the initial of the contact's
     * name on a colour taken from its chat id (or e-mail).
     */
    @NonNull
    public static AvatarView.AvatarOptions buildAvatarOptions(@Nullable ZmBuddyMetaInfo buddy, @Nullable String avatarPath) {
        AvatarView.AvatarOptions options = new AvatarView.AvatarOptions(0, true);
        if (buddy == null) {
            return options.setResource(R.drawable.zm_no_avatar, null);
        }
        String id = buddy.getJid() != null ? buddy.getJid() : buddy.getEmail();
        String name = buddy.getScreenName() != null ? buddy.getScreenName() : buddy.getEmail();
        options.setName(name, id);
        if (avatarPath != null) {
            options.setPath(avatarPath);
        }
        return options;
    }

    /** A contact's avatar with the contact's own picture path. */
    @NonNull
    public static AvatarView.AvatarOptions buildAvatarOptions(@Nullable ZmBuddyMetaInfo buddy) {
        return buildAvatarOptions(buddy, buddy == null ? null : buddy.getAvatarPath());
    }

    @NonNull
    public static AvatarView.AvatarOptions createBuddyAvatar(@Nullable ZmBuddyMetaInfo buddy, @Nullable String avatarPath) {
        return buildAvatarOptions(buddy, avatarPath);
    }

    @NonNull
    public static AvatarView.AvatarOptions buildAvatar(@Nullable ZmBuddyMetaInfo buddy, @Nullable String avatarPath) {
        return buildAvatarOptions(buddy, avatarPath);
    }

    @NonNull
    public static AvatarView.AvatarOptions getAvatarParams(@Nullable ZmBuddyMetaInfo buddy, @Nullable String avatarPath) {
        return buildAvatarOptions(buddy, avatarPath);
    }

    /** The avatar of a contact invited by e-mail: the pending e-mail contact picture. */
    @NonNull
    public static AvatarView.AvatarOptions createEmailContactAvatar(@Nullable ZmBuddyMetaInfo buddy) {
        String email = buddy == null ? null : buddy.getEmail();
        return new AvatarView.AvatarOptions(0, true).setResource(R.drawable.zm_pending_channel_email_contact, email);
    }

    @NonNull
    public static AvatarView.AvatarOptions buildExtendEmailAvatar(@Nullable ZmBuddyMetaInfo buddy) {
        return createEmailContactAvatar(buddy);
    }

    @NonNull
    public static AvatarView.AvatarOptions getPendingAvatarParams(@Nullable ZmBuddyMetaInfo buddy) {
        return createEmailContactAvatar(buddy);
    }

    /**
     * The picture of a menu row (a chat-app shortcut or any other menu item): the row's own icon
     * path, or null (keep its icon) when it has none or no messenger is running.
     */
    public static String getChatAppShortCutPicture(@Nullable MessengerInstance messengerInst, @Nullable Object item) {
        if (messengerInst == null || !(item instanceof MenuItemModel)) {
            return null;
        }
        return ((MenuItemModel) item).getIconPath();
    }

    /**
     * The chat app name of a menu row tagged with the app bot's jid: the bot's name, or null when the row
     * carries no bot or no messenger is running.
     */
    public static String getChatAppName(@Nullable MessengerInstance messengerInst, @Nullable Object item) {
        if (messengerInst == null || !(item instanceof MenuItemModel)) {
            return null;
        }
        Object tag = ((MenuItemModel) item).getTag();
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (!(tag instanceof String) || messenger == null) {
            return null;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy bot = messenger.getBuddyWithJID((String) tag);
        return bot == null ? null : bot.getScreenName();
    }

    /**
     * The label of a menu row: the row's own label, or null (keep its label) when it has none or no
     * messenger is running.
     */
    public static String getDisplayText(@Nullable MessengerInstance messengerInst, @Nullable Object item) {
        if (messengerInst == null || !(item instanceof MenuItemModel)) {
            return null;
        }
        return ((MenuItemModel) item).getLabel();
    }

    /**
     * The code a failed group request shows: the engine's error code, or 1 (the generic failure)
     * when the engine gave none.
     */
    public static int toErrorCode(int engineError) {
        return engineError > 0 ? engineError : 1;
    }

    public static int toAddBuddyErrorCode(int engineError) {
        return toErrorCode(engineError);
    }

    public static int toMakeGroupErrorCode(int engineError) {
        return toErrorCode(engineError);
    }

    public static int toGroupResultCode(int engineError) {
        return toErrorCode(engineError);
    }

    /**
     * Tells the user that adding apps to (isAdd) or removing them from a group failed: a dialog
     * over the fragment, worded for a group chat (isChat) or a channel.
     */
    public static void showEditBotsError(@Nullable BaseDialogFragment fragment, @Nullable IMProtos.ChatAppsEditBotsRsp rsp,
                                         boolean isAdd, boolean isChat, @Nullable MessengerInstance instance) {
        if (fragment == null || rsp == null || !fragment.isAdded()) {
            return;
        }
        Context context = fragment.getContext();
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        if (context == null) {
            return;
        }
        int messageRes;
        if (isAdd) {
            messageRes = isChat ? R.string.zm_mm_msg_add_apps_to_chat_failed : R.string.zm_mm_msg_add_apps_to_channel_failed;
        } else {
            messageRes = isChat ? R.string.zm_mm_msg_remove_apps_from_chat_failed : R.string.zm_mm_msg_remove_apps_from_channel_failed;
        }
        DialogFragmentHelper.newInstance(context.getString(messageRes))
                .show(fragmentManager, DialogFragmentHelper.class.getName());
    }

    /** The name a contact row shows and speaks: screen name, else e-mail address, else jid. */
    @NonNull
    public static String getBuddyDisplayName(@Nullable ZmBuddyMetaInfo buddy) {
        return us.zoom.business.buddy.BuddyNameUtils.getName(null, buddy, false);
    }

    /** The text of a meeting summary message: the summary, or "" when it has none. */
    @NonNull
    public static CharSequence formatSummaryInfo(@NonNull Context context, @Nullable us.zoom.zmsg.model.MeetingCardSummaryInfo summaryInfo) {
        if (summaryInfo == null || summaryInfo.summary == null) {
            return "";
        }
        return summaryInfo.summary;
    }

    /**
     * The text of a scheduled-meeting message: its topic with the day, start and end time and
     * length, or the recurring-meeting wording when it has no start time; "" without info.
     */
    @NonNull
    public static CharSequence formatScheduleMeeting(@NonNull Context context, @Nullable IMProtos.ScheduleMeetingInfo info, long serverTime) {
        if (info == null) {
            return "";
        }
        String topic = info.getTopic() != null ? info.getTopic() : "";
        if (info.getStartTime() == 0L) {
            return context.getString(R.string.zm_lbl_schedule_meeting_des_in_recurring_pin_311995, topic);
        }
        return context.getString(R.string.zm_lbl_schedule_meeting_des_in_pin_311995, topic,
                android.text.format.DateUtils.formatDateTime(context, info.getStartTime(), android.text.format.DateUtils.FORMAT_SHOW_DATE),
                android.text.format.DateUtils.formatDateTime(context, info.getStartTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME),
                android.text.format.DateUtils.formatDateTime(context, info.getEndTime(), android.text.format.DateUtils.FORMAT_SHOW_TIME),
                us.zoom.uicommon.utils.DateTimeFormatter2.formatMeetingTime(context, (double) info.getStartTime(), (double) info.getEndTime()));
    }

    /** Whether the account allows sending GIFs from the GIF picker. */
    public static native boolean isGiphyAllowed();

    /**
     * Background colour of a chat classification label: the title bar's label colour there, the
     * list rows' label colour elsewhere.
     */
    public static int getClassificationBgColorRes(int color, boolean isTitleBar) {
        return isTitleBar ? R.color.zm_v2_label_account_status_bg : R.color.zm_v1_gray_3400;
    }
}
