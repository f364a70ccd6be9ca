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

    /** Webinar Q&A is visible to me. */
    public static boolean isWebinarQAVisible() {
        return isWebinarQAVisibleImpl();
    }

    /** The count of Q&A items the badge shows. */
    public static int getQACount() {
        return getQACountImpl();
    }

    /** I am a view-only user of the webinar (attendees counted when includeAttendee). */
    public static boolean isViewOnlyUser(boolean includeAttendee) {
        return isViewOnlyUserImpl(includeAttendee);
    }

    private static native boolean isWebinarQAVisibleImpl();
    private static native int getQACountImpl();
    private static native boolean isViewOnlyUserImpl(boolean includeAttendee);
}
