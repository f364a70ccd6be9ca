package com.belrozo.annotate;

import us.zoom.core.helper.LogHelper;

/**
 * Logs messages from the annotation and meeting chat views under one tag.
 */
public final class AnnotateLogger {
    private static final String TAG = "AnnotateLogger";

    private AnnotateLogger() {
    }

    public static void log(String msg) {
        LogHelper.i(TAG, msg);
    }

    public static void error(String msg) {
        LogHelper.e(TAG, msg);
    }

    /** Logs the message and stops the app with it. */
    public static void forceCrash(String msg) {
        LogHelper.e(TAG, msg);
        throw new IllegalStateException(msg);
    }
}
