/*
 * Mutable record of a timestamp, pinned and muted flags and a text, read and written through
 * paired getters and setters. The text starts as an empty string rather than null, but setText
 * accepts null, so getText may return either.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class MonitorEndpointsInfo {

    long timestamp = 0;

    boolean pinned = false;

    boolean muted = false;

    @Nullable
    String text = "";

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPinned() {
        return pinned;
    }
}
