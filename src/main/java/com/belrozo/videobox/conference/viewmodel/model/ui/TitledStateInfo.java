/*
 * Groups an optional title and subtitle with visible and pinned flags and a timestamp. The
 * constructor sets all five, but only title, subtitle and visible have setters. Pinned and
 * timestamp can therefore change only through direct access from this package, since the fields
 * are package-private.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class TitledStateInfo {

    boolean pinned;

    boolean visible;

    @Nullable
    String title;

    @Nullable
    String subtitle;

    long timestamp;

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The parameters list visible before pinned, the reverse of the field order, so positional
     * arguments must follow this list.
     */
    public TitledStateInfo(@Nullable String title, @Nullable String subtitle, boolean visible,
            boolean pinned, long timestamp) {
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.pinned = pinned;
        this.timestamp = timestamp;
    }


    @Nullable
    public String getTitle() {
        return title;
    }


    public boolean isVisible() {
        return visible;
    }

    public boolean isPinned() {
        return pinned;
    }

}
