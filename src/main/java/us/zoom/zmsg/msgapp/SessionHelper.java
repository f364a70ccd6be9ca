package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The state of a messenger's chat sessions.
 */
public class SessionHelper {
    @NonNull
    private final MessengerInstance messengerInst;

    public SessionHelper(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** Whether a session can take messages now. */
    public static class SessionState {
        private final boolean available;

        public SessionState(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    /**
     * A group is available while the messenger holds it and it is not archived; a one-to-one chat
     * while the contact's account is active and the contact is not blocked.
     */
    @NonNull
    public SessionState getSessionState(@Nullable String sessionId, boolean isGroup) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || StringUtils.isEmptyOrNull(sessionId)) {
            return new SessionState(false);
        }
        if (isGroup) {
            ZoomGroup group = messenger.getGroupById(sessionId);
            return new SessionState(group != null && !group.isArchiveChannel());
        }
        ZoomBuddy buddy = messenger.getBuddyWithJID(sessionId);
        return new SessionState(buddy != null && buddy.getAccountStatus() == 0 && !messenger.blockUserIsBlocked(sessionId));
    }
}
