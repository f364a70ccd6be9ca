package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One chat in a list of chats: its session, the name shown, the last message, when it came and how
 * many messages are unread.
 */
public class ChatListItem {
    @NonNull
    private final String sessionId;
    @Nullable
    private final String title;
    @Nullable
    private final CharSequence lastMessage;
    private final long time;
    private final int unreadCount;

    public ChatListItem(@NonNull String sessionId, @Nullable String title, @Nullable CharSequence lastMessage,
            long time, int unreadCount) {
        this.sessionId = sessionId;
        this.title = title;
        this.lastMessage = lastMessage;
        this.time = time;
        this.unreadCount = unreadCount;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public CharSequence getLastMessage() {
        return lastMessage;
    }

    /** When the last message came (ms); 0 when there is none. */
    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
