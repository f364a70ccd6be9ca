package com.belrozo.videobox.utils.meeting;

/**
 * Switches of the meeting's call handling (taking a new call while in a meeting).
 */
public final class MeetingCallUtils {
    private MeetingCallUtils() {
    }

    /**
     * Leaving for a new call goes through the meeting screen's leave view model (which shows the
     * leave flow) rather than leaving directly.
     */
    public static boolean isViewModelFlowEnabled() {
        return isViewModelFlowEnabledImpl();
    }

    private static native boolean isViewModelFlowEnabledImpl();
}
