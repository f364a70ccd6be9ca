/*
 * Keeps one process-wide list of ConfAppListener objects and passes each onConfAppListResult
 * success flag to all of them in registration order. The list is copy-on-write, so a callback may
 * add or remove listeners without disturbing the loop in progress.
 */
package com.belrozo.videobox.sdk;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the engine's conf-app list result on to the sheets waiting for it.
 */
public class BottomSheetHelper {

    public interface ConfAppListener {
        void onConfAppListResult(boolean success);
    }

    /** A listener with an empty callback; override only what is needed. */
    public static class SimpleConfAppListener implements ConfAppListener {
        @Override
        public void onConfAppListResult(boolean success) {
        }
    }

    private static final BottomSheetHelper INSTANCE = new BottomSheetHelper();

    private final CopyOnWriteArrayList<ConfAppListener> listeners = new CopyOnWriteArrayList<>();

    private BottomSheetHelper() {
    }

    public static BottomSheetHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(@Nullable ConfAppListener listener) {
        if (listener != null) {
            // addIfAbsent stops a listener from being registered twice and so being called twice
            // per result; null is ignored here and in removeListener.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(@Nullable ConfAppListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void onConfAppListResult(boolean success) {
        for (ConfAppListener listener : listeners) {
            listener.onConfAppListResult(success);
        }
    }
}
