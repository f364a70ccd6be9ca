package us.zoom.proguard;

/**
 * Stand-in bridge to the engine's live-stream state of the meeting.
 */
public final class ConfLiveHelper {

    private ConfLiveHelper() {
    }

    /** The meeting needs main scene 3 now. */
    public static native boolean isMainScene3Required();
}
