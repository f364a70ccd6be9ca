/*
 * Keeps a set of ActivityLifecycleListener handlers that callers add and remove. Because it is a
 * HashSet, adding the same handler twice keeps one entry, and removing an absent handler does
 * nothing. getHandlers returns the live set itself, so changes made through it alter the registry.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.ActivityLifecycleListener;

import java.util.HashSet;

public class ConfHandlerRegistry implements ConfHandlerListener {
    @NonNull
    private HashSet<ActivityLifecycleListener> handlers = new HashSet<>();

    @Override
    public void addHandler(@NonNull ActivityLifecycleListener handler) {
        handlers.add(handler);
    }

    @Override
    public void removeHandler(@NonNull ActivityLifecycleListener handler) {
        handlers.remove(handler);
    }

    @NonNull
    public HashSet<ActivityLifecycleListener> getHandlers() {
        return handlers;
    }
}
