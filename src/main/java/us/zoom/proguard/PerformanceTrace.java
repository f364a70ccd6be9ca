package us.zoom.proguard;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import us.zoom.core.helper.ZMLog;

/**
 * Marks a point of a startup or layout path with the time since boot, for tracing its timing.
 */
public final class PerformanceTrace {
    private static final String TAG = "PerformanceTrace";

    private PerformanceTrace() {
    }

    public static void mark(@NonNull String point) {
        ZMLog.d(TAG, "%s at %d", point, SystemClock.elapsedRealtime());
    }
}
