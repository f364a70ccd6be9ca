package com.belrozo.videobox.common;


import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Hardware facts used to decide which video features the device can carry: GPU version, CPU
 * cores and total memory.
 */
public class DeviceInfo {

    private DeviceInfo() {
    }

    /** The GPU (compute backend) version the engine found, or null when it found none. */
    @Nullable
    public static native String getGpuVersion();

    public static int getCpuCoreNumber() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** Total memory in KB, from /proc/meminfo's MemTotal line; 0 when it can't be read. */
    public static long getTotalMemSize() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String[] parts = line.trim().split("\\s+");
                    return parts.length > 1 ? Long.parseLong(parts[1]) : 0L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
        return 0L;
    }
}
