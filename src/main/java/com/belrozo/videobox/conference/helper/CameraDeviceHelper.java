package com.belrozo.videobox.conference.helper;

import us.zoom.common.render.CustomEventNotifier;
import us.zoom.component.businessline.meeting.utils.CameraUtils;
import us.zoom.core.helper.LogHelper;

/**
 * Keeps the render side in step with the camera in use after the meeting's camera or leave events.
 */
public final class CameraDeviceHelper {

    private static final String TAG = "CameraDeviceHelper";

    private CameraDeviceHelper() {
    }

    /** Tells the render listeners which camera the meeting (confInstType) now uses. */
    public static void updateCameraState(int confInstType, long userId, long flags) {
        String cameraId = CameraUtils.INSTANCE.getCurrentCameraId();
        LogHelper.info(TAG, "updateCameraState confInstType=" + confInstType + " userId=" + userId
                + " flags=" + flags + " cameraId=" + cameraId);
        CustomEventNotifier.getInstance().notifyAfterSwitchCamera(cameraId);
    }

    /** The camera in use now. */
    public static String getCurrentCameraId() {
        return CameraUtils.INSTANCE.getCurrentCameraId();
    }

    /** The camera the meeting starts my video with. */
    public static String getDefaultDevice() {
        return CameraUtils.INSTANCE.getDefaultCameraToUse(false);
    }

    /** The camera's type as the engine takes it with the device id: its lens facing (front, back, external). */
    public static int getCameraType(@androidx.annotation.Nullable String cameraId) {
        return com.belrozo.nydus.camera.ZMCameraMgr.getCameraFacing(cameraId);
    }

    /** The shared camera closed: the render listeners are told the camera in use now. */
    public static void onCameraClosed() {
        String cameraId = CameraUtils.INSTANCE.getCurrentCameraId();
        LogHelper.info(TAG, "onCameraClosed cameraId=" + cameraId);
        CustomEventNotifier.getInstance().notifyAfterSwitchCamera(cameraId);
    }

    /** The shared camera's status changed: the render listeners are told the camera in use now. */
    public static void onCameraStatusChanged() {
        String cameraId = CameraUtils.INSTANCE.getCurrentCameraId();
        LogHelper.info(TAG, "onCameraStatusChanged cameraId=" + cameraId);
        CustomEventNotifier.getInstance().notifyAfterSwitchCamera(cameraId);
    }
}
