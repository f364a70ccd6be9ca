package us.zoom.zmsg.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

/**
 * One chat's message helper (cached per session by ChatViewCache): opens its comments and chats through the
 * app's navigator (IM or meeting chat, in the subclasses) and keeps the unread state of its threads, keyed by
 * the thread's server time, for the thread list to show.
 */
public abstract class MMMessageHelper {

    @Nullable
    protected final String sessionId;
    @Nullable
    protected final ThreadsBodyPresenter<? extends ThreadSessionHandler> threadsBodyPresenter;
    @NonNull
    protected final CommentFragmentBase fragment;
    @NonNull
    private final Map<Long, ThreadUnreadState> threadUnreadStates = new HashMap<>();
    @NonNull
    private final Map<String, ThreadUnreadInfo> threadUnreadInfos = new HashMap<>();

    public MMMessageHelper(@Nullable String sessionId,
            @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> threadsBodyPresenter,
            @NonNull CommentFragmentBase fragment) {
        this.sessionId = sessionId;
        this.threadsBodyPresenter = threadsBodyPresenter;
        this.fragment = fragment;
    }

    public abstract void showThreadComments(@NonNull ZoomChatSession session, @Nullable String rootMessageId,
            @NonNull Long msgSvrTime, @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showGroupComments(@NonNull ZMActivity activity, @Nullable String sessionId,
            @Nullable String rootMessageId, long msgSvrTime, @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showAnchorComments(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo anchorInfo,
            @Nullable ThreadUnreadInfo unreadInfo, int requestCode);

    public abstract void showBuddyComments(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo,
            @Nullable String sessionId, @Nullable String rootMessageId, long msgSvrTime, @Nullable Intent intent,
            @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showGroupChat(@NonNull ZMActivity activity, @Nullable String sessionId, boolean showMessage,
            boolean isSimple, boolean isFile, @Nullable Intent intent);

    public abstract void showChatAtAnchor(@NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo anchorInfo);

    public abstract void showChatAtAnchorForResult(@NonNull Fragment fragment,
            @Nullable MMContentMessageAnchorInfo anchorInfo, boolean flag, int requestCode);

    public abstract void showBuddyChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo,
            @Nullable String sessionId, boolean isSimple, boolean isFile, boolean isSessionId, @Nullable Intent intent);

    @NonNull
    public abstract NavigationComponent getNavContext();

    @NonNull
    public abstract ChatOption getChatOption();

    @NonNull
    public abstract MessengerInstance getMessengerInst();

    /** The unread state of the thread with this server time, or null when it has none. */
    @Nullable
    public ThreadUnreadState getThreadUnreadState(long threadServerTime) {
        return threadUnreadStates.get(threadServerTime);
    }

    /** The unread info a comments screen opens this thread with, or null when it has none. */
    @Nullable
    public ThreadUnreadInfo getThreadUnreadInfo(@Nullable String threadId) {
        return threadId == null ? null : threadUnreadInfos.get(threadId);
    }

    /** The message with this XMPP guid in the session, or null when the messenger or the session is missing. */
    @Nullable
    public static ZoomMessage findMessage(@Nullable String sessionId, @Nullable String messageGuid,
            @NonNull MessengerInstance insts) {
        ZoomMessenger zoomMessenger = insts.getZoomMessenger();
        if (zoomMessenger == null || messageGuid == null) {
            return null;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return null;
        }
        return session.getMessageByXMPPGuid(messageGuid);
    }

    /** Orders unread entries by their message's server time, oldest first. */
    public static int compareEntriesByTime(@NonNull UnreadMessageEntry first, @NonNull UnreadMessageEntry second) {
        return Long.compare(first.serverTime, second.serverTime);
    }

    /** Orders unread entries by thread, then by message time. */
    public static int compareEntries(@NonNull UnreadMessageEntry first, @NonNull UnreadMessageEntry second) {
        int byThread = Long.compare(first.threadServerTime, second.threadServerTime);
        return byThread != 0 ? byThread : compareEntriesByTime(first, second);
    }

    /** One unread message of a thread: the thread's server time and the message's. */
    public static class UnreadMessageEntry {
        public final long threadServerTime;
        public final long serverTime;

        public UnreadMessageEntry(long threadServerTime, long serverTime) {
            this.threadServerTime = threadServerTime;
            this.serverTime = serverTime;
        }
    }

    /** How many messages of a thread are unread. */
    public static class ThreadUnreadState {
        private final int unreadCount;

        public ThreadUnreadState(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
