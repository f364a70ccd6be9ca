package us.zoom.proguard;

/**
 * The engine's switches for the meeting screen's scenes: which main and gallery scenes may show,
 * and when the share scene first had content.
 */
public final class SceneConfig {
    private SceneConfig() {
    }

    /** Whether the main scene of this type (ZmMainSceneUIInfo.TYPE_*) is enabled. */
    public static native boolean isSceneEnabled(int sceneType);

    public static native boolean isSignLanguageEnabled();

    public static native boolean isContentSceneEnabled();

    public static native boolean isOffAirEnabled();

    public static native boolean isHostBackEnabled();

    public static native boolean isScene9Enabled();

    /** When the share scene got its share, 0 while nothing is shared. */
    public static native long getShareTime();
}
