/*
 * Mutable chat settings for one session, keyed by a fixed session id. Setters return this so calls
 * can chain, as the event handler does when it applies a modal sheet. Every flag starts false and
 * the listener starts null.
 */
package us.zoom.zmsg.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatRequestOptions {
    /**
     * Fixed at construction; the event handler compares it with the session id of each incoming
     * event.
     */
    @NonNull
    private final String sessionId;
    private boolean ephemeral = false;

    private boolean allowReply = false;

    private boolean readOnly = false;

    /**
     * A matching modal sheet event can replace or clear this at any time.
     */
    private @Nullable ChatItemActionListener listener;

    public ChatRequestOptions setEphemeral(boolean ephemeral) {
        this.ephemeral = ephemeral;
        return this;
    }

    public ChatRequestOptions setAllowReply(boolean allowReply) {
        this.allowReply = allowReply;
        return this;
    }

    public ChatRequestOptions setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public ChatRequestOptions setListener(@Nullable ChatItemActionListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    public boolean isEphemeral() {
        return ephemeral;
    }

    public @Nullable ChatItemActionListener getListener() {
        return listener;
    }

    public ChatRequestOptions(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isAllowReply() {
        return allowReply;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
