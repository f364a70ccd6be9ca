package com.belrozo.videobox.sdk;

import androidx.annotation.Nullable;

/**
 * Holds the one listener the SDK's in-meeting notifications go to; null clears it.
 */
public class SdkNotificationCenter {
    private static final SdkNotificationCenter instance = new SdkNotificationCenter();

    @Nullable
    private SdkNotificationListener listener;

    private SdkNotificationCenter() {
    }

    public static SdkNotificationCenter getInstance() {
        return instance;
    }

    public void setListener(@Nullable SdkNotificationListener listener) {
        this.listener = listener;
    }
}
