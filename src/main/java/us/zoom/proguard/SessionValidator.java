package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * Checks on a chat session that the engine answers.
 */
public class SessionValidator {

    /** The session keeps its files in a third-party file storage (such as SharePoint), not in chat. */
    public boolean isThirdPartySession(@Nullable String sessionId) {
        return sessionId != null && isThirdPartySessionImpl(sessionId);
    }

    private static native boolean isThirdPartySessionImpl(String sessionId);
}
