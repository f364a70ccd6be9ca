package com.belrozo.videobox.utils.meeting;

/**
 * Per-meeting state ConfStatusMgr keeps between the engine's commands; reset when the meeting's
 * resources are released.
 */
public final class MeetingStateUtils {

    private static volatile boolean statusReceived = false;

    private MeetingStateUtils() {
    }

    /** Set when the meeting's status command arrived (the meeting is connected). */
    public static void setStatusReceived(boolean received) {
        statusReceived = received;
    }

    /** A call decline (commands 58, 59) no longer ends a meeting that is already connected. */
    public static boolean shouldIgnoreCallDecline() {
        return statusReceived;
    }

    public static void resetMeetingState() {
        statusReceived = false;
    }

    /** The meeting feature of the attendee video modes is on in the given conf instance. */
    public static native boolean isMeetingFeatureOn(int confInstType);
}
