package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

/**
 * What is known of the device's fold: whether it folds at all, and its posture as the name of a
 * folding-feature state ("FLAT", "HALF_OPENED"), empty when the posture is not known.
 */
public class ZmFoldingFeatureInfo {

    private final boolean folded;

    @NonNull
    private final String state;

    public ZmFoldingFeatureInfo(boolean folded, @NonNull String state) {
        this.folded = folded;
        this.state = state;
    }

    public boolean isFolded() {
        return folded;
    }

    @NonNull
    public String getState() {
        return state;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmFoldingFeatureInfo{folded=" + folded + ", state=" + state + "}";
    }
}
