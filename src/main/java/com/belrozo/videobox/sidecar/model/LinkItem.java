/*
 * Mutable holder for a link entry: nullable name, label and link strings that stay null until set,
 * plus an enabled flag. Values are stored without validation, so getters return exactly what was
 * last set.
 */
package com.belrozo.videobox.sidecar.model;

import androidx.annotation.Nullable;

public class LinkItem {
    @Nullable
    private String name;

    @Nullable
    private String label;

    @Nullable
    private String link;

    /**
     * An entry starts disabled until setEnabled(true) is called.
     */
    private boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getLink() {
        return link;
    }

    public void setName(@Nullable String str) {
        name = str;
    }

    public void setLabel(@Nullable String str) {
        label = str;
    }

    public void setLink(@Nullable String str) {
        link = str;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
