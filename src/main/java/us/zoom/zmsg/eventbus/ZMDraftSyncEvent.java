package us.zoom.zmsg.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Event-bus event posted when the engine synced a draft: the callback type, the draft, its
 * session and thread, and whether the draft is the active one.
 */
public class ZMDraftSyncEvent {

    public enum ActiveType {
        UNKNOWN,
        ACTIVE,
        INACTIVE
    }

    public final int callbackType;
    @Nullable
    public final String draftId;
    @Nullable
    public final String sessionId;
    @Nullable
    public final String threadId;
    @NonNull
    public final ActiveType activeType;

    public ZMDraftSyncEvent(int callbackType, @Nullable String draftId, @Nullable String sessionId,
                            @Nullable String threadId, @NonNull ActiveType activeType) {
        this.callbackType = callbackType;
        this.draftId = draftId;
        this.sessionId = sessionId;
        this.threadId = threadId;
        this.activeType = activeType;
    }
}
