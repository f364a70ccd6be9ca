package com.belrozo.videobox.ptapp;

import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Device and OS lines written into crash logs and device reports.
 */
public class SystemInfoHelper {

    private SystemInfoHelper() {
    }

    /** The OS name and release, e.g. "Android 14". */
    @NonNull
    public static String getOSInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The maker, model and hardware of the device, e.g. "Google Pixel 7 (panther)". */
    @NonNull
    public static String getHardwareInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.HARDWARE + ")";
    }

    /** This device's id (the system's ANDROID_ID), or an empty string when it is not known. */
    @NonNull
    public static String getDeviceId() {
        String id = android.provider.Settings.Secure.getString(
                com.belrozo.videobox.VideoBoxApplication.getNonNullInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
