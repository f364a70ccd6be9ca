package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr;
import com.belrozo.videobox.ptapp.mm.ScheduleChannelMeetingMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Static access to the team-chat messenger for views that hold no messenger instance: the engine's
 * messenger and its file and scheduled-channel-meeting managers, and the account's file and sharing
 * restrictions (read from the engine).
 */
public class MessengerProvider {

    private MessengerProvider() {
    }

    /** The engine's messenger, or null when chat is not signed in. */
    @Nullable
    public static ZoomMessenger getZoomMessenger() {
        return ZmMessengerModule.getInstance().getZoomMessenger();
    }

    /** Logs the caller's message under its tag, then returns {@link #getZoomMessenger()}. */
    @Nullable
    public static ZoomMessenger logAndGetZoomMessenger(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        LogHelper.info(tag, format, args);
        return getZoomMessenger();
    }

    /** The engine's message-template support, or null when chat is not signed in or the engine has none. */
    @Nullable
    public static us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate getZoomMessageTemplate() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? null : messenger.getMessageTemplate();
    }

    /** Same as {@link #getZoomMessenger()}. */
    @Nullable
    public static ZoomMessenger getMessenger() {
        return getZoomMessenger();
    }

    /** The engine's search manager, or null when the engine has none. */
    @Nullable
    public static us.zoom.zmsg.ptapp.mgr.SearchMgr getSearchMgr() {
        return ZmMessengerModule.getInstance().getSearchMgr();
    }

    @Nullable
    public static MMFileContentMgr getFileContentMgr() {
        return ZmMessengerModule.getInstance().getFileContentMgr();
    }

    /** The scheduled-channel-meeting manager, or null when the engine has none. */
    @Nullable
    public static ScheduleChannelMeetingMgr getScheduleChannelMeetingMgr() {
        long handle = getScheduleChannelMeetingMgrHandle();
        return handle == 0 ? null : new ScheduleChannelMeetingMgr(handle);
    }

    private static native long getScheduleChannelMeetingMgrHandle();

    /** The embedded file integration (third-party file storage) manager, or null when the engine has none. */
    @Nullable
    public static EmbeddedFileIntegrationMgr getEmbeddedFileIntegrationMgr() {
        long handle = getEmbeddedFileIntegrationMgrHandle();
        return handle == 0 ? null : new EmbeddedFileIntegrationMgr(handle);
    }

    private static native long getEmbeddedFileIntegrationMgrHandle();

    /** How the file with this web id is restricted for the signed-in user (0: not restricted). */
    public static native int getFileRestrictionType(@Nullable String webFileId);

    /** Whether chat content (files, shortcuts) is restricted for the signed-in user. */
    public static native boolean isRestricted();

    /** Whether sharing files to chats is allowed. */
    public static native boolean isSharingAllowed();

    /** Whether the file actions menu is locked by the account. */
    public static native boolean isMenuLocked();

    private static boolean sInited = false;

    /** The chat service has initialized chat (its callbacks are registered). */
    public static boolean isInited() {
        return sInited;
    }

    public static void setInited(boolean inited) {
        sInited = inited;
    }

    @Nullable
    public static us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr getPrivateStickerMgr() {
        return ZmMessengerModule.getInstance().getPrivateStickerMgr();
    }

    @Nullable
    public static us.zoom.zmsg.ptapp.trigger.CrawlerLinkPreview getCrawlerLinkPreview() {
        ZoomMessenger messenger = getZoomMessenger();
        return messenger == null ? null : messenger.getCrawlerLinkPreview();
    }

    /** The name of the jid's own preference store; empty when the engine has none. */
    @NonNull
    public static String getJidPreferenceName(@NonNull String jid) {
        String name = getJidPreferenceNameImpl(jid);
        return name == null ? "" : name;
    }

    private static native String getJidPreferenceNameImpl(String jid);
}
