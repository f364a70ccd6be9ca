/*
 * Immutable pair of an enabled flag and a long time value, both set once by the constructor.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class EnabledTimeInfo {
    final boolean enabled;
    final long time;

    public EnabledTimeInfo(boolean enabled, long time) {
        this.enabled = enabled;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
