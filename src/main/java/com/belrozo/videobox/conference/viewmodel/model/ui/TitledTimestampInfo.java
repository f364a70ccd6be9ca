/*
 * Mutable holder of an optional title, an optional subtitle and a long timestamp that starts at 0,
 * each with its own getter and setter. The fields are package-private, so code in the same package
 * can also set them directly.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class TitledTimestampInfo {

    @Nullable
    String title;

    @Nullable
    String subtitle;

    long timestamp = 0;

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

}
