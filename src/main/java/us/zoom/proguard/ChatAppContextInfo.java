package us.zoom.proguard;

import androidx.annotation.Nullable;

/** The chat place a chat app was opened from: the session, the thread and the message. */
public class ChatAppContextInfo {
    @Nullable
    private final String sessionId;
    @Nullable
    private final String threadId;
    @Nullable
    private final String messageId;

    public ChatAppContextInfo(@Nullable String sessionId, @Nullable String threadId, @Nullable String messageId) {
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.messageId = messageId;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getThreadId() {
        return threadId;
    }

    @Nullable
    public String getMessageId() {
        return messageId;
    }
}
