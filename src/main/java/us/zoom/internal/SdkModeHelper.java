package us.zoom.internal;

/**
 * The SDK's run mode as the meeting engine reports it.
 */
public final class SdkModeHelper {

    private SdkModeHelper() {
    }

    /** Whether the SDK runs on the mainboard (the conference UI lives in the host's process). */
    public static native boolean isMainboardMode();
}
