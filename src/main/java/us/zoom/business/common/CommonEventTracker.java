package us.zoom.business.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sends the app's common telemetry events to the engine's event tracking (a new phone call, by call id and type).
 */
public class CommonEventTracker {

    private static final CommonEventTracker INSTANCE = new CommonEventTracker();

    private CommonEventTracker() {
    }

    @NonNull
    public static CommonEventTracker getInstance() {
        return INSTANCE;
    }

    public void trackNewCallGenerated(@Nullable String callId, int type) {
        if (callId == null || callId.isEmpty()) {
            return;
        }
        trackNewCallGeneratedImpl(callId, type);
    }

    private native void trackNewCallGeneratedImpl(@NonNull String callId, int type);
}
