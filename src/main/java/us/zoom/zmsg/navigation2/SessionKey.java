package us.zoom.zmsg.navigation2;

import androidx.annotation.NonNull;

/**
 * The key of a navigation request into one chat session: the session's id.
 */
public class SessionKey implements Key {
    @NonNull
    private final String sessionId;

    public SessionKey(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }
}
