/*
 * Static helpers that report whether chat is available, whether the screen is large, whether a
 * watermark is shown, and what kind of chat session an id refers to. Three static flags hold
 * state. chatEnabled and sessionEnabled are set from outside and must both be true for chat to be
 * available, and showWaterMark stays false until loadWaterMarkConfig reads it. Most session checks
 * look the id up through the instance's ZoomMessenger and return false when the id is empty, the
 * messenger is missing or the lookup finds nothing.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ResourceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class MessengerUtils {
    private static boolean showWaterMark = false;
    private static boolean chatEnabled = true;
    private static boolean sessionEnabled = true;

    public static boolean isPhoneChatEnabled() {
        // Phone chat also needs the device not to be a tablet, as ZmDeviceUtils.isTabletNew
        // decides.
        return isChatAvailable() && !ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext());
    }

    public static boolean isChatAvailable() {
        return chatEnabled && sessionEnabled;
    }

    public static void setChatEnabled(boolean chatEnabled) {
        MessengerUtils.chatEnabled = chatEnabled;
    }

    public static void setSessionEnabled(boolean sessionEnabled) {
        MessengerUtils.sessionEnabled = sessionEnabled;
    }

    public static boolean isLargeScreen(@NonNull Context ctx) {
        int w = UiUtils.getScreenWidth(ctx);
        int h = UiUtils.getScreenHeight(ctx);

        // The shorter side is passed through pxToDp and compared against 750, so orientation does
        // not change the result.
        float shortDp = UiUtils.pxToDp(ctx, Math.min(w, h));
        return shortDp >= 750.0F;
    }

    public static boolean isShowWaterMark() {
        return showWaterMark;
    }

    public static void loadWaterMarkConfig(Context ctx) {
        // showWaterMark itself is passed as the fallback argument, so before the first load that
        // value is false.
        showWaterMark = ResourceUtils.getBoolean(ctx, R.bool.zm_config_show_water_mark_on_video, showWaterMark);
    }


    /** The messenger has a chat session with this id. */
    public static boolean isSessionAvailable(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        if (TextUtils.isEmpty(sessionId)) return false;
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        // Only the session's existence is checked; the session object is not kept.
        return zoomMessenger != null && zoomMessenger.getSessionById(sessionId) != null;
    }

    public static boolean isMyself(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        if (TextUtils.isEmpty(sessionId)) return false;

        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) return false;

        ZoomBuddy zoomBuddy = zoomMessenger.getMyself();
        if (zoomBuddy == null) return false;

        return !TextUtils.isEmpty(sessionId) && TextUtils.equals(sessionId, zoomBuddy.getJid());
    }

    public static boolean isNormalGroup(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        if (StringUtils.isEmpty(sessionId)) return false;

        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) return false;

        ZoomGroup zoomGroup = zoomMessenger.getGroupById(sessionId);
        if (zoomGroup == null) return false;

        // A group flagged as a room is not a normal group, and an id that names no group gives
        // false.
        return !zoomGroup.isRoom();
    }

    /**
     * Unlike the other checks, an empty id is not rejected first; it goes straight to
     * getGroupById.
     */
    public static boolean isArchiveChannel(@NonNull String sessionId, @NonNull MessengerInstance instance) {
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null) return false;

        ZoomGroup zoomGroup = zoomMessenger.getGroupById(sessionId);
        if (zoomGroup == null) return false;

        return zoomGroup.isArchiveChannel();
    }

    public static boolean isE2eChat(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        // This delegates fully to the instance; no messenger or empty-id checks happen here.
        return instance.isE2EChat(sessionId);
    }

    /**
     * A session no person answers in: the chat with oneself or with one of the messenger's own
     * system apps. Unknown ids and a missing messenger give false.
     */
    public static boolean isSystemSession(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        // The own-chat check runs first, so the chat with oneself counts as a system session even
        // if the user's own buddy is not flagged as a system app.
        if (isMyself(sessionId, instance)) return true;

        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        if (zoomMessenger == null || TextUtils.isEmpty(sessionId)) return false;

        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
        return buddy != null && buddy.isSystemApp();
    }



    /** Whether the session is the user's own notes (the chat with oneself). */
    public static boolean isMyNotes(@Nullable String sessionId, @NonNull MessengerInstance instance) {
        return isMyself(sessionId, instance);
    }
}
