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

    private static native boolean isStreamConflictImpl();
}
