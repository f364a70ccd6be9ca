package com.belrozo.videobox.confapp.enums;

/**
 * Device commands forwarded to AudioListener.onDeviceCommand; no caller names a command yet.
 */
public enum DEVICE_CMD {
}
