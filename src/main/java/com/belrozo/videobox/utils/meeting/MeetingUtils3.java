package com.belrozo.videobox.utils.meeting;

/**
 * Per-user video state the meeting engine keeps for the UI: whether a user's video flag is set,
 * and the source of its video.
 */
public final class MeetingUtils3 {

    private MeetingUtils3() {
    }

    public static native void setUserVideoFlag(long userId, boolean flag);

    public static native void setUserVideoSource(long userId, String source);

    /**
     * Makes the given camera the default device used for the camera preview before a camera share.
     */
    public static native void setDefaultDeviceForCameraPreview(String cameraId);

    /** The camera the join preview runs on. */
    public static native void setPreviewCameraId(String cameraId);

    /** The join preview's render handle, kept (or handed back) for my video after joining. */
    public static native void setPreviewRenderInfo(long renderInfo, boolean keep);

    /** The attendee video layout mode is on in the given conf instance. */
    public static native boolean isLayoutModeEnabled(int confInstType);

    /** The engine re-applies the immersive view's state. */
    public static native void refreshImmersiveState();

    /** Tells the engine the meeting screen reached this state (2: the session is ready). */
    public static void refreshActivityState(@androidx.annotation.Nullable android.app.Activity activity, int state) {
        if (activity == null) {
            return;
        }
        refreshActivityStateImpl(state);
    }

    private static native void refreshActivityStateImpl(int state);

    /** The image (a file path) shown behind videos by default; empty when there is none. */
    public static native String getDefaultBacksplash();

    /** The image (a file path) the meeting shows behind videos; empty when there is none. */
    public static native String getBacksplash();

    /** Applies the meeting's video settings again (for the user, 0 for all; refreshAll for every setting). */
    public static native void refreshSettings(long userId, boolean refreshAll);

    /** Applies the meeting's share settings again (for the user, 0 for all; refreshAll for every setting). */
    public static native void refreshShareSetting(long userId, boolean refreshAll);

    /** The engine re-sends the meeting screen's UI state (toolbars, tips, scene) to the UI. */
    public static native void refreshMeetingUI();

    /** The engine re-sends the meeting screen's video layout to the UI. */
    public static native void refreshMeetingLayout();

    /** The user's video may be pinned in the given conf instance. */
    public static native boolean canPinUser(int confInstType, long userId);

    /** Tells the engine my video started, seen from this meeting screen (source 1: the meeting's video). */
    public static void handleMyVideoStarted(@androidx.annotation.Nullable android.app.Activity activity, int source) {
        if (activity == null) {
            return;
        }
        handleMyVideoStartedImpl(source);
    }

    private static native void handleMyVideoStartedImpl(int source);
}
