package us.zoom.proguard;

/**
 * Stand-in bridge to the engine's scene state of the meeting: which main scene the meeting needs,
 * the layout, the active share source and drive mode.
 */
public final class ConfSceneHelper {

    private ConfSceneHelper() {
    }

    /** Main and gallery scenes use their alternate layout (main scene 5, gallery scene 2). */
    public static native boolean isAlternateSceneLayout();

    public static boolean isSignLanguageSceneEnabled() {
        return SceneConfig.isSignLanguageEnabled();
    }

    /** The meeting needs main scene 9 now. */
    public static native boolean isMainScene9Required();

    /** The meeting needs main scene 6 (off air) now. */
    public static native boolean isMainScene6Required();

    /** The meeting needs main scene 7 (host back) now. */
    public static native boolean isMainScene7Required();

    /** The id of the share source shown now; 0 when none. */
    public static native long getActiveShareSourceId();

    public static boolean isInSceneMode(int sceneMode) {
        return SceneConfig.isSceneEnabled(sceneMode);
    }

    public static native boolean isDriveModeEnabled();
}
