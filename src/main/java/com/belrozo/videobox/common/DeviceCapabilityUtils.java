package com.belrozo.videobox.common;

/**
 * Device checks for the video features: virtual background and video filters both need the
 * device capability that video effects need.
 */
public final class DeviceCapabilityUtils {
    private DeviceCapabilityUtils() {
    }

    public static boolean isVirtualBackgroundSupported() {
        return us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils.INSTANCE.isSupportVB();
    }

    public static boolean isVideoFilterSupported() {
        return us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils.INSTANCE.isSupportVB();
    }
}
