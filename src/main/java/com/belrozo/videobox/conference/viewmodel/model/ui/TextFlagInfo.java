/*
 * Pairs an optional text with an enabled flag. Both are set only by the constructor and have no
 * setters, so an instance does not change after it is built.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class TextFlagInfo {
    @Nullable
    private String text;
    private boolean enabled;

    public TextFlagInfo(@Nullable String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
