package us.zoom.internal.jni.helper;

/**
 * Starts and stops the native messaging service of the SDK.
 */
public class PTMSdkService {
 public static native int init();
 public static native int unInit();
}
