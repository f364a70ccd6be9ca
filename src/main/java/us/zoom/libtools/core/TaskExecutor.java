package us.zoom.libtools.core;

import androidx.annotation.NonNull;

/**
 * Runs short jobs off the calling thread on the process's shared executor.
 */
public class TaskExecutor {
    public static void execute(@NonNull Runnable task) {
        ZmExecutors.INSTANCE.scheduler().execute(task);
    }

    public static void runInBackground(@NonNull Runnable task) {
        execute(task);
    }
}
