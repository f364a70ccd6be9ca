package us.zoom.proguard;

/**
 * The engine's virtual background lifecycle setting: how long a chosen background is kept (2: for
 * the current meeting only, so a new meeting starts without it).
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static int getVBLifecycle() {
        return getVBLifecycleImpl();
    }

    private static native int getVBLifecycleImpl();
}
