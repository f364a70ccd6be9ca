/*
 * Wraps one Guava EventBus in a lazily created process-wide singleton and delivers every posted
 * event to subscribers on the Android main thread. post checks the calling thread: on the main
 * thread it dispatches at once, and on any other thread it queues the dispatch through a
 * main-looper Handler. Registration goes straight to the bus, and unregistration failures are
 * logged instead of thrown.
 */
package us.zoom.libtools.eventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.common.eventbus.EventBus;

import us.zoom.core.helper.LogHelper;

public class EventBusManager {
    private static final String TAG = "ZmEventBus";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile EventBusManager instance;
    private static final Thread MAIN_THREAD = Looper.getMainLooper().getThread();
    @NonNull
    private final EventBus eventBus = new EventBus();
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }
        return instance;
    }

    public void post(@NonNull Object event) {
        runOnMainThread(() -> {
            postToBus(event);
        });
    }

    private void postToBus(Object event) {
        eventBus.post(event);
    }

    public void register(@NonNull Object subscriber) {
        eventBus.register(subscriber);
    }

    /**
     * Guava throws IllegalArgumentException for a subscriber that is not registered; catching it
     * here means a second unregister only logs.
     */
    public void unregister(@NonNull Object subscriber) {
        try {
            eventBus.unregister(subscriber);
        } catch (Exception e) {
            LogHelper.log(TAG, "unregister failed," + ((e.getMessage() == null) ? "" : e.getMessage()));
        }
    }

    /**
     * When the caller is already on the main thread, the runnable runs inline, so the event
     * reaches subscribers before post returns; otherwise it runs later on the main looper.
     */
    private void runOnMainThread(@NonNull Runnable runnable) {
        if (Thread.currentThread() == MAIN_THREAD) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
