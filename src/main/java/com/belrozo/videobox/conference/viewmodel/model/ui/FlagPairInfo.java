/*
 * Mutable holder of two independent flags, visible and active. Both start false and change only
 * through their own setters.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

public class FlagPairInfo {

    private boolean visible;

    private boolean active;

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
