/*
 * Mutable holder of an enabled flag, an active flag and a nullable label. Both flags start false
 * and the label starts null, and each field changes only through its own setter, independently of
 * the others.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class LabelFlagInfo {

    private boolean enabled = false;

    private boolean active = false;

    @Nullable
    private String label;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

}
