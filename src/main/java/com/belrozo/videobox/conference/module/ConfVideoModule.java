package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

/**
 * The meeting's local camera state that the engine keeps: whether the camera is blocked (by the
 * meeting's policy or the device), so it can't be switched or started.
 */
public class ConfVideoModule {
    private static final ConfVideoModule instance = new ConfVideoModule();

    @NonNull
    public static ConfVideoModule getInstance() {
        return instance;
    }

    public boolean isCameraBlocked() {
        return isCameraBlockedImpl();
    }

    private native boolean isCameraBlockedImpl();
}
