/*
 * Mutable holder of enabled and visible flags and a long timestamp, which start at false, false
 * and 0 until set. No method relates the timestamp to the flags; each field is set on its own.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class TimedStateInfo {

    private boolean enabled;

    private boolean visible;

    private long timestamp;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isVisible() {
        return visible;
    }
}
