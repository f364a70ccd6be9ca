package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * A draft as listed among the chats' drafts: its draft id and the session and thread it was
 * written in.
 */
public class ChatMessageItem {
    @Nullable
    private final String draftId;
    @Nullable
    private final String sessionId;
    @Nullable
    private final String threadId;

    public ChatMessageItem(@Nullable String draftId, @Nullable String sessionId, @Nullable String threadId) {
        this.draftId = draftId;
        this.sessionId = sessionId;
        this.threadId = threadId;
    }

    @Nullable
    public String getDraftId() {
        return draftId;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }
}
