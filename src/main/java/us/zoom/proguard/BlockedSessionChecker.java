package us.zoom.proguard;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Whether a one-to-one chat session is with a user the signed-in user has blocked (the session id
 * is the buddy's jid).
 */
public class BlockedSessionChecker {

    private BlockedSessionChecker() {
    }

    public static boolean isBlocked(@Nullable String sessionId) {
        if (sessionId == null) {
            return false;
        }
        ZoomMessenger messenger = MessengerProvider.getZoomMessenger();
        return messenger != null && messenger.blockUserIsBlocked(sessionId);
    }
}
