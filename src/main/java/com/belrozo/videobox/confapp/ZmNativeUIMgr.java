package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;

/**
 * The engine's meeting UI state (spotlight and the like), per conf instance type.
 */
public class ZmNativeUIMgr {
    private static final ZmNativeUIMgr instance = new ZmNativeUIMgr();

    @NonNull
    public static ZmNativeUIMgr getInstance() {
        return instance;
    }

    public native boolean isUserSpotlighted(int confInstType, long userId);

    /** Whether this client's layout engine can show the immersive layout (its package version fits). */
    public native boolean isLayoutCompatible(@NonNull String layoutId);
}
