package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Logs calls of the meeting code that are worth tracing: which method ran, on which thread.
 */
public final class ZmUtils {

    private static final String TAG = "ZmUtils";

    private ZmUtils() {
    }

    public static void logInvocation(@NonNull String method) {
        LogHelper.info(TAG, method + " called on thread " + Thread.currentThread().getName());
    }

    public static void log(@NonNull String message) {
        LogHelper.info(TAG, message);
    }
}
