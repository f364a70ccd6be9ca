package com.belrozo.videobox.conference.helper;

/**
 * The meeting's stream state as the in-meeting features check it.
 */
public final class ConfStreamHelper {
    private ConfStreamHelper() {
    }

    /** This client receives the meeting as a stream that the interactive features (Q&A) conflict with. */
    public static boolean isStreamConflict() {
        return isStreamConflictImpl();
    }

    /** Q&A can be used in this meeting now. */
    public static boolean isQAAvailable() {
        return isQAAvailableImpl();
    }

    private static native boolean isStreamConflictImpl();
    private static native boolean isQAAvailableImpl();
}
