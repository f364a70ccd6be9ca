package us.zoom.internal.helper;

/**
 * The data centers the current meeting's media goes through, as the meeting engine describes them.
 */
public final class DataCenterInfoHelper {

    private DataCenterInfoHelper() {
    }

    public static native String getDataCenterInfo();
}
