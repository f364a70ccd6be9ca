package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A conference setting that changed, as a UI command carries it: its on/off state and its number
 * (the gallery-plus wallpaper switched on or off, the gallery-plus transparency level).
 */
public class ConfInfo {
    private final boolean booleanValue;
    private final int intValue;

    public ConfInfo(boolean booleanValue, int intValue) {
        this.booleanValue = booleanValue;
        this.intValue = intValue;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public int getIntValue() {
        return intValue;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfInfo{booleanValue=" + booleanValue + ", intValue=" + intValue + '}';
    }
}
