/*
 * Holds a timestamp, an enabled flag and an optional name. The constructor sets all three and each
 * has a setter, so an instance can be reused by overwriting its fields instead of being rebuilt.
 * The fields are private, so all access goes through these methods.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class TimestampedNameInfo {

    private long timestamp;

    private boolean enabled;

    @Nullable
    private String name;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public TimestampedNameInfo(long timestamp, boolean enabled, @Nullable String name) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.name = name;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
