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

    /** When the draft was last saved (ms); 0 when unknown. */
    private final long time;
    /** Whether the item is still a draft (not yet sent or scheduled). */
    private final boolean isDraft;

    public ChatMessageItem(@Nullable String draftId, @Nullable String sessionId, @Nullable String threadId) {
        this(draftId, sessionId, threadId, 0L, true);
    }

    public ChatMessageItem(@Nullable String draftId, @Nullable String sessionId, @Nullable String threadId,
            long time, boolean isDraft) {
        this.draftId = draftId;
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.time = time;
        this.isDraft = isDraft;
    }

    public long getTime() {
        return time;
    }

    public boolean isDraft() {
        return isDraft;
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
