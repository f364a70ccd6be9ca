package com.belrozo.videobox.kubi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Kubi (a motorised stand the phone sits on) paired with the app: whether it is on, following
 * the meeting's video.
 */
public class KubiDeviceManager {

    @Nullable
    private static KubiDeviceManager instance;

    private boolean deviceOn = false;

    private KubiDeviceManager() {
    }

    /** Null without a context (the app not started yet). */
    @Nullable
    public static synchronized KubiDeviceManager getInstance(@Nullable Context context) {
        if (instance == null && context != null) {
            instance = new KubiDeviceManager();
        }
        return instance;
    }

    public void setDeviceOn(boolean on) {
        deviceOn = on;
    }
}
