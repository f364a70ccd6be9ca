package us.zoom.internal;

/**
 * Checks on the SDK's mode as the meeting engine reports it.
 */
public final class SdkModeChecker {

    private SdkModeChecker() {
    }

    /** Whether the SDK runs in limited mode, where webinar view options are not offered. */
    public static native boolean isLimitedMode();
}
