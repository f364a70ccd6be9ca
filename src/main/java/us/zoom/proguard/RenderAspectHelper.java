package us.zoom.proguard;

/**
 * Stand-in for the engine's render settings: the aspect mode video tiles are drawn in.
 */
public class RenderAspectHelper {
    public static native int getAspectMode();
}
