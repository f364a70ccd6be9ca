package com.belrozo.nydus.camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Which way a camera faces, as ZMCameraMgr.getCameraFacing gives it (the camera2 lens facing).
 */
public final class ZMCameraCharacteristic {
    public static final int FACING_UNKNOWN = -1;
    public static final int FACING_FRONT = CameraCharacteristics.LENS_FACING_FRONT;
    public static final int FACING_BACK = CameraCharacteristics.LENS_FACING_BACK;
    public static final int FACING_EXTERNAL = CameraCharacteristics.LENS_FACING_EXTERNAL;

    private ZMCameraCharacteristic() {
    }
}
