package us.zoom.zmsg.dataflow;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The view lifecycle a fragment module or list adapter works under: work posted through it runs on the main thread
 * (or the given handler) only while the lifecycle has not been destroyed.
 */
public class MMViewOwner {
    @NonNull
    private final LifecycleOwner lifecycleOwner;
    @NonNull
    private final Handler handler;

    public MMViewOwner(@NonNull LifecycleOwner lifecycleOwner, @Nullable Handler handler) {
        this.lifecycleOwner = lifecycleOwner;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleOwner.getLifecycle();
    }

    public boolean isAlive() {
        return lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public void post(@NonNull Runnable task) {
        postDelayed(task, 0);
    }

    public void postDelayed(@NonNull Runnable task, long delayMillis) {
        if (!isAlive()) {
            return;
        }
        handler.postAtTime(() -> {
            if (isAlive()) {
                task.run();
            }
        }, task, SystemClock.uptimeMillis() + delayMillis);
    }

    /** Runs the task once after the delay; an earlier pending run of the same task is dropped first. */
    public void runDelayed(@NonNull Runnable task, long delayMillis) {
        removeCallbacks(task);
        postDelayed(task, delayMillis);
    }

    public void scheduleDelayed(@NonNull Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public void removeCallbacks(@NonNull Runnable task) {
        handler.removeCallbacks(task);
        handler.removeCallbacksAndMessages(task);
    }
}
