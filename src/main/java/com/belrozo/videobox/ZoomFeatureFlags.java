package com.belrozo.videobox;

/**
 * Feature switches of the home screen's meeting toolbar, as the engine holds them.
 */
public final class ZoomFeatureFlags {

    private ZoomFeatureFlags() {
    }

    /** Join and start go back to the running meeting instead of opening their own flows. */
    public static boolean isReturnToConfEnabled() {
        return isReturnToConfEnabledImpl();
    }

    /** The account may use meetings on this device. */
    public static boolean isMeetingFeatureEnabled() {
        return isMeetingFeatureEnabledImpl();
    }

    private static native boolean isReturnToConfEnabledImpl();

    private static native boolean isMeetingFeatureEnabledImpl();
}
