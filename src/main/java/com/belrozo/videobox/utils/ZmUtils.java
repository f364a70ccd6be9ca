package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Small logging helpers of the meeting code.
 */
public final class ZmUtils {
    private static final String TAG = "ZmUtils";

    private ZmUtils() {
    }

    public static void log(@NonNull String msg) {
        LogHelper.info(TAG, msg);
    }

    /** Marks that the named step ran. */
    public static void trace(@NonNull String step) {
        LogHelper.info(TAG, "trace " + step);
    }

    /** Logs that the named method was invoked, with the thread it runs on. */
    public static void logInvocation(@NonNull String method) {
        LogHelper.info(TAG, "invoked " + method + " on " + Thread.currentThread().getName());
    }

    /** Logs an unexpected state at the named place, with the stack that reached it. */
    public static void logUnexpectedState(@NonNull String where) {
        LogHelper.warn(TAG, new Throwable(where), "unexpected state: " + where);
    }

    /** A region (ISO country code) by its name in the current locale, or the code when it has none. */
    @NonNull
    public static String getRegionDisplayName(@NonNull String region) {
        String name = new java.util.Locale("", region).getDisplayCountry();
        return name.isEmpty() ? region : name;
    }

    /** A country (ISO code) by its name in the current locale, or the code when it has none. */
    @NonNull
    public static String getCountryDisplayName(@NonNull String countryCode) {
        return getRegionDisplayName(countryCode);
    }
}
