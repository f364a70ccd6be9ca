package us.zoom.zimmsg.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ZmChatLauncher;
import us.zoom.zmsg.chat.ChatServiceHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Whether a chat session may be opened now, and why not: the chat pages are reached only while the
 * messenger is up and chat is not turned off for the account.
 */
public class ChatNavigationHelper {

    private ChatNavigationHelper() {
    }

    /** The session's chat page may be opened. */
    public static boolean isSupportNavigation(@NonNull String sessionId) {
        return getLimitReason(sessionId) == null;
    }

    /** Why the session's chat page may not be opened, shown to the user; null when it may. */
    @Nullable
    public static String getLimitReason(@NonNull String sessionId) {
        Context context = ZmBaseApplication.getAppContext();
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger == null) {
            return context == null ? "" : context.getString(R.string.zm_mm_msg_chat_unavailable_cannot_open);
        }
        if (messenger.isIMDisabled()) {
            return context == null ? "" : context.getString(R.string.zm_mm_msg_chat_disabled_cannot_open);
        }
        return null;
    }

    /** Tells the messenger the session's chat was opened and has its outdated messages checked. */
    public static void notifyChatOpened(@Nullable String sessionId) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        zoomMessenger.notifyOpenChatSession(sessionId);
        zoomMessenger.addSessionForOutdatedMsgCheck(sessionId, 0);
    }

    /** Opens the group's chat when a group id is given, else the buddy's one-to-one chat, from the fragment's activity. */
    public static void navigateToChat(@NonNull Fragment from, @Nullable String groupId, @Nullable ZoomBuddy buddy,
                                      boolean clearAllStack, boolean isFromSearch) {
        FragmentActivity activity = from.getActivity();
        if (activity == null) {
            return;
        }
        if (groupId != null) {
            ChatServiceHelper.startGroupChat(activity, groupId, false);
        } else if (buddy != null) {
            ChatServiceHelper.startOneToOneChat(activity, buddy.getJid());
        }
    }

    /**
     * Opens the session's chat (group or one-to-one) from the fragment's activity, handing it the
     * content to send; nothing opens without a ZMActivity.
     */
    public static void openSession(@NonNull Fragment from, @Nullable String sessionId, @Nullable Intent sendIntent,
                                   boolean saveOpenTime, boolean isFromSearch) {
        FragmentActivity activity = from.getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        ZmChatLauncher.openChat((ZMActivity) activity, sessionId, sendIntent, saveOpenTime, ZmMessengerModule.getInstance());
    }

    /** Opens the group's chat from the fragment's activity, handing it the content to send. */
    public static void openGroupChat(@NonNull Fragment from, @Nullable String groupId, @Nullable Intent sendIntent,
                                     boolean saveOpenTime, boolean isFromSearch) {
        openSession(from, groupId, sendIntent, saveOpenTime, isFromSearch);
    }

    /**
     * Opens the chat of a session the messenger knows; an unknown session id is an
     * IllegalArgumentException.
     */
    public static void openChatSession(@NonNull Fragment from, @Nullable ZoomMessenger messenger, @Nullable String sessionId) {
        if (messenger == null) {
            return;
        }
        if (messenger.getSessionById(sessionId) == null) {
            throw new IllegalArgumentException("no chat session " + sessionId);
        }
        openSession(from, sessionId, null, true, false);
    }
}
