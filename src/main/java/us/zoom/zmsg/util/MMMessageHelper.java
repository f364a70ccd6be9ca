package us.zoom.zmsg.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.thread.ThreadSessionHandler;
import us.zoom.zmsg.view.mm.thread.ThreadsBodyPresenter;

/**
 * One chat session's helper for its thread list: it keeps the unread comments of each thread
 * (keyed by the thread's server time) and opens comments and chats; subclasses route the opening
 * to their own navigator (team chat or meeting chat).
 */
public abstract class MMMessageHelper implements MessageContext {

    @Nullable
    protected final String sessionId;
    @Nullable
    protected final ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter;
    @NonNull
    protected final CommentFragmentBase fragment;

    @NonNull
    private final Map<Long, ThreadUnreadState> threadUnreadStates = new HashMap<>();

    public MMMessageHelper(@Nullable String sessionId, @Nullable ThreadsBodyPresenter<? extends ThreadSessionHandler> presenter, @NonNull CommentFragmentBase fragment) {
        this.sessionId = sessionId;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    /** An unread comment of a thread. */
    public static class UnreadMessageEntry {
        @Nullable
        public final String messageId;
        public final long serverTime;

        public UnreadMessageEntry(@Nullable String messageId, long serverTime) {
            this.messageId = messageId;
            this.serverTime = serverTime;
        }
    }

    /** The unread comments of one thread, oldest first. */
    public static class ThreadUnreadState {
        @Nullable
        public final String threadId;
        @NonNull
        private final List<UnreadMessageEntry> entries = new ArrayList<>();

        public ThreadUnreadState(@Nullable String threadId) {
            this.threadId = threadId;
        }

        public int getUnreadCount() {
            return entries.size();
        }

        @NonNull
        public List<UnreadMessageEntry> getEntries() {
            return entries;
        }
    }

    /** Older comments first. */
    public static int compareEntriesByTime(@NonNull UnreadMessageEntry first, @NonNull UnreadMessageEntry second) {
        return Long.compare(first.serverTime, second.serverTime);
    }

    /** By time, then by message id for comments of the same time. */
    public static int compareEntries(@NonNull UnreadMessageEntry first, @NonNull UnreadMessageEntry second) {
        int byTime = compareEntriesByTime(first, second);
        if (byTime != 0) {
            return byTime;
        }
        String a = first.messageId == null ? "" : first.messageId;
        String b = second.messageId == null ? "" : second.messageId;
        return a.compareTo(b);
    }

    /** The message with this id in the session; null when the messenger, session or message is missing. */
    @Nullable
    public static ZoomMessage findMessage(@Nullable String sessionId, @Nullable String messageId, @NonNull MessengerInstance inst) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        if (messenger == null || sessionId == null || messageId == null) {
            return null;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        return session == null ? null : session.getMessageById(messageId);
    }

    /** Records an unread comment of the thread with this id and server time. */
    public void addUnreadComment(@Nullable String threadId, long threadServerTime, @Nullable String messageId, long serverTime) {
        ThreadUnreadState state = threadUnreadStates.get(threadServerTime);
        if (state == null) {
            state = new ThreadUnreadState(threadId);
            threadUnreadStates.put(threadServerTime, state);
        }
        state.entries.add(new UnreadMessageEntry(messageId, serverTime));
        Collections.sort(state.entries, new EntryComparator());
    }

    /** Forgets the thread's unread comments (its comments were read). */
    public void clearUnreadComments(long threadServerTime) {
        threadUnreadStates.remove(threadServerTime);
    }

    @Nullable
    public ThreadUnreadState getThreadUnreadState(long threadServerTime) {
        return threadUnreadStates.get(threadServerTime);
    }

    /** Info handed to the comments screen of a thread that has unread comments; null otherwise. */
    @Nullable
    public ThreadUnreadInfo getThreadUnreadInfo(@Nullable String threadId) {
        if (threadId == null) {
            return null;
        }
        for (ThreadUnreadState state : threadUnreadStates.values()) {
            if (threadId.equals(state.threadId) && state.getUnreadCount() > 0) {
                return new ThreadUnreadInfo();
            }
        }
        return null;
    }

    public abstract void showThreadComments(@NonNull ZoomChatSession session, @Nullable String rootMessageId, @NonNull Long msgSvrTime, @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showGroupComments(@NonNull ZMActivity activity, @Nullable String groupId, @Nullable String threadId, long threadSvr, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showAnchorComments(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo anchorInfo, @Nullable ThreadUnreadInfo unreadInfo, int requestCode);

    public abstract void showBuddyComments(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, @Nullable String rootMessageId, long msgSvrTime, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadInfo);

    public abstract void showGroupChat(@NonNull ZMActivity activity, @Nullable String sessionId, boolean showMessage, boolean isSimple, boolean isFile, @Nullable Intent intent);

    public abstract void showChatAtAnchor(@NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo anchorInfo);

    public abstract void showChatAtAnchorForResult(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo anchorInfo, boolean flag, int requestCode);

    public abstract void showBuddyChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, boolean isSimple, boolean isFile, boolean isSessionId, @Nullable Intent intent);
}
