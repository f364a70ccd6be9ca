package us.zoom.libtools.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Runs work on the main thread through one shared main-looper handler.
 */
public final class MainThreadRunner {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    @NonNull
    public static Handler getHandler() {
        return HANDLER;
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public static void run(@NonNull Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }

    public static void post(@NonNull Runnable task) {
        HANDLER.post(task);
    }

    public static void postDelayed(long delayMillis, @NonNull Runnable task) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
