package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * Event-bus event: a deep-link preview in this session finished loading its content.
 */
public class PreviewUpdateEvent {
    @NonNull
    public final String sessionId;

    public PreviewUpdateEvent(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }
}
