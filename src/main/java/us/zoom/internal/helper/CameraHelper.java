package us.zoom.internal.helper;

import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.nydus.camera.ZMCameraMgr;

/**
 * Camera facts the SDK needs about a camera id.
 */
public final class CameraHelper {

    private CameraHelper() {
    }

    /** A camera plugged into the device (USB), not its front or back one. */
    public static boolean isExternalCamera(@Nullable String cameraId) {
        return ZMCameraMgr.getCameraFacing(cameraId) == ZMCameraCharacteristic.FACING_EXTERNAL;
    }
}
