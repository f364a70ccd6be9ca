package com.belrozo.videobox.utils;

/**
 * Process-wide flag telling whether the share-out view has been started (embedded in the meeting
 * screen) since it was last reset.
 */
public final class ShareStateUtils {

    private static volatile boolean shareStarted = false;

    private ShareStateUtils() {
    }

    public static void setShareStarted(boolean started) {
        shareStarted = started;
    }

    public static boolean isShareStarted() {
        return shareStarted;
    }
}
