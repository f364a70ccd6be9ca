package com.belrozo.nydus;

import androidx.annotation.Nullable;

/**
 * Tells the native capture engine when a USB (UVC) camera is attached or detached.
 */
public class UVCDevice {

    private static final UVCDevice INSTANCE = new UVCDevice();

    public static UVCDevice getInstance() {
        return INSTANCE;
    }

    private UVCDevice() {
    }

    public void notifyDeviceAttach(@Nullable String deviceId, boolean attached) {
        if (deviceId == null) {
            return;
        }
        notifyDeviceAttachImpl(deviceId, attached);
    }

    private native void notifyDeviceAttachImpl(String deviceId, boolean attached);
}
