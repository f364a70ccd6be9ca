package com.belrozo.videobox.conference.helper;

import com.belrozo.videobox.confapp.ConfAppHelper;

/**
 * The meeting UI's process-level state: whether the meeting screen is paused (in the background)
 * and whether it is coming back from picture-in-picture, and whether the conference is active.
 */
public final class ConfStateHelper {

    private static volatile boolean confUIPaused = false;

    private static volatile boolean returnFromPip = false;

    private ConfStateHelper() {
    }

    public static void setConfUIPaused(boolean paused) {
        confUIPaused = paused;
    }

    public static boolean isConfUIPaused() {
        return confUIPaused;
    }

    public static void setReturnFromPip(boolean fromPip) {
        returnFromPip = fromPip;
    }

    public static boolean isReturnFromPip() {
        return returnFromPip;
    }

    /** The conference is running and I am in the meeting. */
    public static boolean isConfActive() {
        return ConfAppHelper.isInMeeting();
    }

    public static boolean isConfReady() {
        return ConfAppHelper.isConfAppReady();
    }

    /** The meeting runs in low-latency mode (the engine delivers user messages in ranked batches). */
    public static boolean isLowLatencyMode() {
        return isLowLatencyModeImpl();
    }

    private static native boolean isLowLatencyModeImpl();
}
