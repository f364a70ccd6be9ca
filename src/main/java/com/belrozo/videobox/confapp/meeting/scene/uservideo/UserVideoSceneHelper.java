package com.belrozo.videobox.confapp.meeting.scene.uservideo;

/**
 * The user video scene (the scene showing one user's video) of the meeting.
 */
public class UserVideoSceneHelper {
    /** The engine's switch for the user video scene. */
    public static native boolean isUserVideoSceneEnabled();

    /** The engine's switch for the new render units; the older-path extensions show only when it is off. */
    public static native boolean isNewRenderUnitEnabled();

    /** The meeting screen in front is shown picture-in-picture. */
    public static boolean isPipMode() {
        us.zoom.uicommon.activity.ZMActivity activity = us.zoom.uicommon.activity.ZMActivity.getFrontActivity();
        return activity != null && activity.isInPictureInPictureMode();
    }

    /** The engine's switch that keeps single-event live data across a configuration change. */
    public static native boolean shouldNotDiscardForConfiguration();
}
