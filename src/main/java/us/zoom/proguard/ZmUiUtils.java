package us.zoom.proguard;

/**
 * Stand-in bridge to the engine's scene UI setting that turns the base scenes off.
 */
public final class ZmUiUtils {

    private ZmUiUtils() {
    }

    /** The base (main) scenes are turned off for this meeting. */
    public static native boolean isBaseSceneDisabled();
}
