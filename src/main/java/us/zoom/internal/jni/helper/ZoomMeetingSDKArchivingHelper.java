package us.zoom.internal.jni.helper;

/**
 * Native calls of raw archiving. int results are native error codes.
 */
public class ZoomMeetingSDKArchivingHelper {
 public static native int startRawArchiving();
 public static native int stopRawArchiving();
}
