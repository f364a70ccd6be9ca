/*
 * Wraps remote camera control for one user: every operation passes the userId fixed at
 * construction to the shared native camera-control helper. The action methods share one shape.
 * Each calls the helper and logs the integer result when SdkErrorHelper does not count it as
 * success. It then returns that same integer converted to a MobileRTCSDKError, so a failure
 * reaches both the log and the caller. No state is kept beyond the user id, so calls may come in
 * any order, and the native side decides whether each one is allowed.
 */
package us.zoom.internal.impl;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCameraControlHelper;
import us.zoom.sdk.ICameraController;
import us.zoom.sdk.MobileRTCSDKError;

public class CameraControllerImpl implements ICameraController {
    private static final String logTag = "CameraControllerImpl";
    /**
     * Target of every call; only the constructor sets it in this class.
     */
    private long userId;

    public CameraControllerImpl(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean canControlCamera() {
        // Asked of the native helper on each call and not cached, so the answer can change between
        // calls.
        return ZoomMeetingSDKCameraControlHelper.getInstance().canControlCamera(this.userId);
    }

    @Override
    public long getUserId() {
        return this.userId;
    }

    @Override
    public MobileRTCSDKError giveUpControlRemoteCamera() {
        // The code is both logged and converted, so the error returned is the converted form of
        // the code that was logged.
        int giveUpControlRemoteCamera = ZoomMeetingSDKCameraControlHelper.getInstance().giveUpControlRemoteCamera(this.userId);
        if (!SdkErrorHelper.isSuccess(giveUpControlRemoteCamera)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("giveUpControlRemoteCamera error: ", giveUpControlRemoteCamera));
        }
        return SdkErrorHelper.toSdkError(giveUpControlRemoteCamera);
    }

    @Override
    public MobileRTCSDKError requestControlRemoteCamera() {
        int requestControlRemoteCamera = ZoomMeetingSDKCameraControlHelper.getInstance().requestControlRemoteCamera(this.userId);
        if (!SdkErrorHelper.isSuccess(requestControlRemoteCamera)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("requestControlRemoteCamera error: ", requestControlRemoteCamera));
        }
        return SdkErrorHelper.toSdkError(requestControlRemoteCamera);
    }

    /**
     * rate is passed through unchanged in all the turn methods; this class applies no range check,
     * so any limits are those of the native helper.
     */
    @Override
    public MobileRTCSDKError turnDown(int rate) {
        int turnDown = ZoomMeetingSDKCameraControlHelper.getInstance().turnDown(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(turnDown)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("turnDown error: ", turnDown));
        }
        return SdkErrorHelper.toSdkError(turnDown);
    }

    @Override
    public MobileRTCSDKError turnLeft(int rate) {
        int turnLeft = ZoomMeetingSDKCameraControlHelper.getInstance().turnLeft(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(turnLeft)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("turnLeft error: ", turnLeft));
        }
        return SdkErrorHelper.toSdkError(turnLeft);
    }

    @Override
    public MobileRTCSDKError turnRight(int rate) {
        int turnRight = ZoomMeetingSDKCameraControlHelper.getInstance().turnRight(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(turnRight)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("turnRight error: ", turnRight));
        }
        return SdkErrorHelper.toSdkError(turnRight);
    }

    @Override
    public MobileRTCSDKError turnUp(int rate) {
        int turnUp = ZoomMeetingSDKCameraControlHelper.getInstance().turnUp(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(turnUp)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("turnUp error: ", turnUp));
        }
        return SdkErrorHelper.toSdkError(turnUp);
    }

    @Override
    public MobileRTCSDKError zoomIn(int rate) {
        // Zoom in and out follow the same pattern as the turn methods, with rate forwarded as
        // given.
        int zoomIn = ZoomMeetingSDKCameraControlHelper.getInstance().zoomIn(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(zoomIn)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("zoomIn error: ", zoomIn));
        }
        return SdkErrorHelper.toSdkError(zoomIn);
    }

    @Override
    public MobileRTCSDKError zoomOut(int rate) {
        int zoomOut = ZoomMeetingSDKCameraControlHelper.getInstance().zoomOut(this.userId, rate);
        if (!SdkErrorHelper.isSuccess(zoomOut)) {
            LogHelper.error(logTag, DeviceTextUtil.wrapText("zoomOut error: ", zoomOut));
        }
        return SdkErrorHelper.toSdkError(zoomOut);
    }
}
