/*
 * Keeps main-session listeners in a static map from module key to an ordered list, guarded by the
 * class lock. registerListener and unregisterListener edit that map. notifyMainSessionChanged
 * hands the same byte array to each listener registered under the given key, in the order they
 * were added.
 */
package com.belrozo.videobox.conference.service;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.ConfMainSessionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main-session listeners of the conference, kept per module key.
 */
public final class ConfServiceRegistry {

    @NonNull
    private static final Map<String, List<ConfMainSessionListener>> listeners = new HashMap<>();

    private ConfServiceRegistry() {
    }

    public static synchronized void registerListener(@NonNull String key, @NonNull ConfMainSessionListener listener) {
        List<ConfMainSessionListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        // Duplicates are found by equals, so registering the same listener twice still delivers it
        // once per change.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static synchronized void unregisterListener(@NonNull String key, @NonNull ConfMainSessionListener listener) {
        List<ConfMainSessionListener> list = listeners.get(key);
        if (list == null) {
            return;
        }
        list.remove(listener);
        // Empty lists are dropped so the map keeps only keys that have listeners; a later register
        // creates the list again.
        if (list.isEmpty()) {
            listeners.remove(key);
        }
    }

    public static void notifyMainSessionChanged(@NonNull String key, @NonNull byte[] data) {
        List<ConfMainSessionListener> copy;
        synchronized (ConfServiceRegistry.class) {
            List<ConfMainSessionListener> list = listeners.get(key);
            if (list == null) {
                return;
            }
            // The list is copied under the lock so listeners run outside it and may register or
            // unregister during delivery without a ConcurrentModificationException.
            copy = new ArrayList<>(list);
        }
        for (ConfMainSessionListener listener : copy) {
            listener.onMainSessionChanged(data);
        }
    }
}
