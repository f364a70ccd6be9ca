/*
 * Mutable holder of three independent flags (visible, recording and focused) plus an optional
 * caption text. All flags start false and the caption starts null, and each field is changed only
 * by its own setter, so callers set just the fields they need.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

public class StateCaptionInfo {
    
    private boolean visible;
    private boolean recording;
    private boolean focused;
    
    @Nullable
    private String caption;
    
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public boolean isRecording() {
        return recording;
    }
    
    @Nullable
    public String getCaption() {
        return caption;
    }
    
    public void setFocused(boolean focused) {
        this.focused = focused;
    }
    
    public void setRecording(boolean recording) {
        this.recording = recording;
    }
    
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
    }
    
    public boolean isFocused() {
        return focused;
    }
}
