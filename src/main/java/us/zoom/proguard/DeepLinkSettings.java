package us.zoom.proguard;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Chat settings that views read without a messenger instance: deep links, external shortcuts, video
 * messages, the signed-in user's jid, the saved file sort, and small formatting helpers.
 */
public class DeepLinkSettings {

    private static final String KEY_FILES_SORT_TYPE = "mm_session_files_sort_type";

    private DeepLinkSettings() {
    }

    /** The jid is the signed-in user's. */
    public static boolean isMyself(@Nullable String jid) {
        if (TextUtils.isEmpty(jid)) {
            return false;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        return myself != null && TextUtils.equals(jid, myself.getJid());
    }

    /** The messenger holds a chat session with this id. */
    public static boolean isSessionValid(@Nullable String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        return messenger != null && messenger.getSessionById(sessionId) != null;
    }

    /** A draft's session that is gone or blocked is skipped (and its cached draft dropped). */
    public static boolean shouldSkipSession(@Nullable String sessionId) {
        return !isSessionValid(sessionId) || BlockedSessionChecker.isBlocked(sessionId);
    }

    /** Deep links to chats and messages are on for the account. */
    public static native boolean isDeepLinkEnabled();

    /** Compose shortcuts may be used in chats with external users. */
    public static native boolean isExternalShortcutsEnabled();

    /** Chats with external users are allowed. */
    public static native boolean isExternalChatAllowed();

    /** Sending video messages is on for the account. */
    public static native boolean isVideoMessageEnabled();

    /** The sort type code last saved for the session files list (0 when none). */
    public static int getSortType() {
        return PreferenceUtil.readIntValue(KEY_FILES_SORT_TYPE, 0);
    }

    public static void saveSortType(int sortTypeCode) {
        PreferenceUtil.saveIntValue(KEY_FILES_SORT_TYPE, sortTypeCode);
    }

    /** A duration in seconds as minutes and seconds ("0:00"). */
    @NonNull
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    /** The label colour for a classification level's colour index; unknown indexes are grey. */
    @ColorRes
    public static int getLabelColorRes(int color) {
        switch (color) {
            case 0:
                return R.color.zm_v1_blue_B400;
            case 1:
                return R.color.zm_green;
            case 2:
                return R.color.zm_v1_yellow_B700;
            case 3:
                return R.color.zm_red;
            case 4:
                return R.color.velmeria_orange;
            default:
                return R.color.label_secondary;
        }
    }
}
