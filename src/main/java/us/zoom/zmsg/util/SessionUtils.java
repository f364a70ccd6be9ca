package us.zoom.zmsg.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Checks on a messenger's chat sessions.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /**
     * Whether the messenger knows the session: it has the chat session locally, or (unless
     * requireLocalSession) a group of that id whose session is not loaded yet.
     */
    public static boolean checkSession(@NonNull MessengerInstance inst, @Nullable String sessionId,
            boolean requireLocalSession) {
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return false;
        }
        ZoomMessenger messenger = inst.getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        if (messenger.getSessionById(sessionId) != null) {
            return true;
        }
        return !requireLocalSession && messenger.getGroupById(sessionId) != null;
    }
}
