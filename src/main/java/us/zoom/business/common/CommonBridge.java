package us.zoom.business.common;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Base of the Java sides of native apps: tracks whether the app is initialized, so callers can skip
 * native calls before initialize() or after unInitialize().
 */
public abstract class CommonBridge {
    private volatile boolean mInitialized = false;

    public void initialize() {
        LogHelper.info(getTag(), "initialize");
        mInitialized = true;
    }

    public void unInitialize() {
        LogHelper.info(getTag(), "unInitialize");
        mInitialized = false;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    @NonNull
    public abstract String getTag();
}
