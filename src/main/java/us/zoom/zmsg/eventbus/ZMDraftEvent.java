package us.zoom.zmsg.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Event-bus event about drafts and scheduled messages: which list to refresh (for which
 * session), a tab to open, or an error (param holds the error code).
 */
public class ZMDraftEvent {

    public enum EventType {
        UPDATE_CHAT_LIST,
        UPDATE_CHAT_LIST_FOR_DELETE,
        REFRESH_SCHEDULE_LIST,
        UPDATED_SCHEDULE,
        OPEN_DRAFT_TAB,
        ERROR_CMK
    }

    @NonNull
    public final EventType type;
    @Nullable
    public final String sessionId;
    @Nullable
    public final String param;

    public ZMDraftEvent(@NonNull EventType type) {
        this(type, null, null);
    }

    public ZMDraftEvent(@NonNull EventType type, @Nullable String sessionId) {
        this(type, sessionId, null);
    }

    public ZMDraftEvent(@NonNull EventType type, @Nullable String sessionId, @Nullable String param) {
        this.type = type;
        this.sessionId = sessionId;
        this.param = param;
    }

    @NonNull
    public EventType getEventType() {
        return type;
    }
}
