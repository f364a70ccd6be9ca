package com.belrozo.videobox.common;

/**
 * What this device can carry: the video effects (virtual background, filters, 3D avatars) that
 * need a capable GPU and enough memory, and how much UI work to give it at once.
 */
public class DeviceCapabilityUtils {
    /** Total memory (KB, as DeviceInfo reports it) from which a device counts as high performance. */
    private static final long HIGH_PERFORMANCE_MEM_SIZE = 6L * 1024 * 1024;
    private static final int HIGH_PERFORMANCE_CPU_CORES = 8;

    private DeviceCapabilityUtils() {
    }

    /** Whether the device can run the video effects at all (GPU, ABI, memory). */
    public static boolean isDeviceSupported() {
        return us.zoom.component.blbase.blcore.utils.DeviceCapabilityUtils.INSTANCE.isSupportVB();
    }

    public static boolean isDeviceSupportVB() {
        return isDeviceSupported();
    }

    public static boolean isVirtualBackgroundSupported() {
        return isDeviceSupported();
    }

    public static boolean isVideoFilterSupported() {
        return isDeviceSupported();
    }

    public static boolean isHighPerformanceDevice() {
        return DeviceInfo.getCpuCoreNumber() >= HIGH_PERFORMANCE_CPU_CORES
                && DeviceInfo.getTotalMemSize() >= HIGH_PERFORMANCE_MEM_SIZE;
    }

    /** Milliseconds a refresh step waits; a weaker device waits twice as long. */
    public static int getDelayFactor() {
        return isHighPerformanceDevice() ? 100 : 200;
    }

    /** How many participants one page of the participant list shows. */
    public static int getPListCapacity() {
        return isHighPerformanceDevice() ? 500 : 200;
    }
}
