package us.zoom.internal.helper;

/**
 * Cameras that the engine's device profile marks as mounted reversed, that is whose frames turn
 * the other way than their facing says.
 */
public class CameraOrientationHelper {

    private CameraOrientationHelper() {
    }

    public static boolean isReversed(String cameraId) {
        return cameraId != null && isReversedImpl(cameraId);
    }

    private static native boolean isReversedImpl(String cameraId);
}
