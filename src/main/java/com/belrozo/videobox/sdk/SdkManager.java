/*
 * Keeps one process-wide list of SdkListener objects and relays each icon or learn-more change to
 * every listener in the list, in the order they were added. The list is a CopyOnWriteArrayList, so
 * a loop that is delivering a callback walks the snapshot it started with: adding or removing a
 * listener from inside a callback does not disturb that loop, and a listener removed mid-loop
 * still gets the current call.
 */
package com.belrozo.videobox.sdk;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans the engine's app-icon and learn-more callbacks out to the registered SDK listeners.
 */
public class SdkManager {

    public interface SdkListener {
        void onIconChanged(boolean isApp, String appId, String filePath);

        void onLearnMoreChanged(boolean isApp, String appId, String url);
    }

    /** A listener with empty callbacks; override only what is needed. */
    public static class SdkListenerAdapter implements SdkListener {
        @Override
        public void onIconChanged(boolean isApp, String appId, String filePath) {
        }

        @Override
        public void onLearnMoreChanged(boolean isApp, String appId, String url) {
        }
    }

    private static final SdkManager INSTANCE = new SdkManager();

    private final CopyOnWriteArrayList<SdkListener> listeners = new CopyOnWriteArrayList<>();

    private SdkManager() {
    }

    public static SdkManager get() {
        return INSTANCE;
    }

    public void addListener(@Nullable SdkListener listener) {
        if (listener != null) {
            // addIfAbsent keeps each listener at most once by equals, so adding the same listener
            // twice still yields one callback per event.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(@Nullable SdkListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void onIconChanged(boolean isApp, String appId, String filePath) {
        // With no listeners registered the event is simply dropped.
        for (SdkListener listener : listeners) {
            listener.onIconChanged(isApp, appId, filePath);
        }
    }

    public void onLearnMoreChanged(boolean isApp, String appId, String url) {
        for (SdkListener listener : listeners) {
            listener.onLearnMoreChanged(isApp, appId, url);
        }
    }
}
