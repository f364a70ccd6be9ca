package com.belrozo.nydus;

import androidx.annotation.Nullable;

import com.belrozo.nydus.camera.ZMCameraMgr;

/**
 * Camera helpers of the capture layer.
 */
public final class NydusUtil {

    private NydusUtil() {
    }

    /**
     * The rotation in degrees to apply to frames of the camera so they stand upright for the given
     * rotation in degrees, from the camera's sensor orientation; a front camera's frames are
     * mirrored, so its rotation turns the other way.
     */
    public static int getRotation(@Nullable String cameraId, int degrees) {
        int orientation = ZMCameraMgr.getOrientation(cameraId);
        if (ZMCameraMgr.isFrontCamera(cameraId)) {
            return (360 - (orientation + degrees) % 360) % 360;
        }
        return (orientation - degrees + 360) % 360;
    }
}
