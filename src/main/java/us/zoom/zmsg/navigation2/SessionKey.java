package us.zoom.zmsg.navigation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The key of a navigation request into one chat session: the session's id.
 */
public class SessionKey implements Key {
    @NonNull
    private final String sessionId;
    @Nullable
    private Host host;

    public SessionKey(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public Host getHost() {
        return host;
    }

    /** Sets the host the request opens its page in; returns this key. */
    @NonNull
    public SessionKey setHost(@Nullable Host host) {
        this.host = host;
        return this;
    }
}
