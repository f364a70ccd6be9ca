package com.belrozo.videobox.common;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The device's CPU architecture, for the os_arch_info report: the VM's arch, and the ABIs the
 * device supports besides the preferred one.
 */
public final class ArchInfoProvider {

    private ArchInfoProvider() {
    }

    @NonNull
    public static String getArchInfo() {
        String arch = System.getProperty("os.arch");
        return arch == null ? "" : arch;
    }

    /** The supported ABIs after the first, joined by '|'; null when there are none. */
    @Nullable
    public static String getExtraArchInfo() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis == null || abis.length < 2) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < abis.length; i++) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(abis[i]);
        }
        return sb.toString();
    }
}
