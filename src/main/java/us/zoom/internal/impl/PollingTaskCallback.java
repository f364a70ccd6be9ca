package us.zoom.internal.impl;

import androidx.annotation.Nullable;

/**
 * The task to run on the main thread once this client has started sending its share (posted by
 * ShareStatusListener through CallbackRunnable). Nothing is run while no task is set.
 */
final class PollingTaskCallback {
    @Nullable
    private static volatile Runnable callback;

    private PollingTaskCallback() {
    }

    static void setCallback(@Nullable Runnable task) {
        callback = task;
    }

    static void runCallback() {
        Runnable task = callback;
        if (task != null) {
            task.run();
        }
    }
}
