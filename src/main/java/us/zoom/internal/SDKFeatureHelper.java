package us.zoom.internal;

/**
 * Which optional meeting features the meeting engine offers in the current meeting.
 */
public class SDKFeatureHelper {

    private SDKFeatureHelper() {
    }

    /** Whether the meeting carries indicator (app status) panels the SDK may show. */
    public static boolean isIndicatorSupported() {
        return isIndicatorSupportedImpl();
    }

    private static native boolean isIndicatorSupportedImpl();
}
