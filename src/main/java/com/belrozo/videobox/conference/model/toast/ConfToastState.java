package com.belrozo.videobox.conference.model.toast;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

/**
 * One-shot suppression of the meeting's status toasts, per toast slot (1: AI summary, 2: AI
 * query). A suppressed slot swallows the next toast of that slot, which clears it.
 */
public final class ConfToastState {
    private static final ConfToastState INSTANCE = new ConfToastState();

    @NonNull
    private final SparseBooleanArray suppressed = new SparseBooleanArray();

    private ConfToastState() {
    }

    @NonNull
    public static ConfToastState getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isSuppressed(int slot) {
        return suppressed.get(slot, false);
    }

    public synchronized void setSuppressed(int slot, boolean value) {
        suppressed.put(slot, value);
    }
}
