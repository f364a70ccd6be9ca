package us.zoom.zmsg.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * What one messenger's chat sessions allow, read from the engine per session.
 */
public class ChatOptionRepository {
    @NonNull
    private final MessengerInstance messengerInst;

    public ChatOptionRepository(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** What one chat session allows. */
    public static class SessionChatOption {
        private final boolean pinAllowed;

        public SessionChatOption(boolean pinAllowed) {
            this.pinAllowed = pinAllowed;
        }

        /** Messages may be pinned in the session. */
        public boolean isPinAllowed() {
            return pinAllowed;
        }

        /** The first-time hint of an empty chat shows: as pinning, where the session can be chatted in. */
        public boolean isFteEnabled() {
            return pinAllowed;
        }
    }

    /**
     * The session's options: pinning is allowed where the session can be chatted in, a group that
     * the messenger holds and that is not archived, or a one-to-one chat with a buddy who is not
     * blocked.
     */
    @NonNull
    public SessionChatOption getChatOption(@Nullable String sessionId, boolean isGroup) {
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null || StringUtils.isEmptyOrNull(sessionId)) {
            return new SessionChatOption(false);
        }
        if (isGroup) {
            ZoomGroup group = zoomMessenger.getGroupById(sessionId);
            return new SessionChatOption(group != null && !group.isArchiveChannel());
        }
        return new SessionChatOption(!zoomMessenger.blockUserIsBlocked(sessionId));
    }
}
