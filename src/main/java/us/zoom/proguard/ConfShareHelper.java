package us.zoom.proguard;

/**
 * Stand-in bridge to the engine's share state of the meeting.
 */
public final class ConfShareHelper {

    private ConfShareHelper() {
    }

    /** The meeting needs main scene 8 now. */
    public static native boolean isMainScene8Required();
}
