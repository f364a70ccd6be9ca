package com.belrozo.videobox.confapp;

import com.belrozo.nydus.camera.ZMCameraMgr;

import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils;

/**
 * Whether the app may open a camera at all.
 */
public class CameraAccessHelper {

    private CameraAccessHelper() {
    }

    /** The camera permission is granted and the device has a camera. */
    public static boolean canUseCamera() {
        return ZmMeetingPermUtils.INSTANCE.isCameraPermissionGranted() && ZMCameraMgr.getNumberOfCameras() > 0;
    }
}
