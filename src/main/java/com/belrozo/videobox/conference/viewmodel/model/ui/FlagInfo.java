/*
 * Mutable holder for a single enabled flag, which starts false until setEnabled is called.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class FlagInfo {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
