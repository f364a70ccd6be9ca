package com.belrozo.videobox.confapp;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * The conference app's state: initialized, ready (a running conference), connected, in the
 * meeting, active (in the foreground of the meeting process).
 */
public final class ConfAppHelper {

    private ConfAppHelper() {
    }

    public static boolean isConfInitialized() {
        return MeetingSdkManager.INSTANCE.isInitialized();
    }

    /** The conference runs: its conf context is available. */
    public static boolean isConfAppReady() {
        return ConfHelper.isConfRunning();
    }

    public static boolean isConfConnected() {
        return isConfAppReady() && ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected();
    }

    /** Connected and joined (not waiting for the host or in the waiting room). */
    public static boolean isInMeeting() {
        return isConfConnected() && isJoinedImpl();
    }

    public static boolean isConfAppActive() {
        return isConfAppReady() && isConfAppActiveImpl();
    }

    /** The meeting limits its participant count, so joins are checked against it. */
    public static boolean shouldCheckUserCount() {
        return shouldCheckUserCountImpl();
    }

    private static native boolean isJoinedImpl();

    private static native boolean isConfAppActiveImpl();

    private static native boolean shouldCheckUserCountImpl();

    /** The in-meeting apps feature is on for this client. */
    public static boolean isAppsFeatureOn() {
        return isAppsFeatureOnImpl();
    }

    private static native boolean isAppsFeatureOnImpl();

    /** The conference's launch parameters have arrived. */
    public static boolean hasConfParams() {
        return ConfInstMgr.getInstance().getMainStatus().isLaunchConfParamReady();
    }

    /** A conference runs in this process. */
    public static boolean isConfAppAvailable() {
        return isConfAppReady();
    }
}
