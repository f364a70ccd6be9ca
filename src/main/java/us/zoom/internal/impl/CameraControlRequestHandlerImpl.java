/*
 * Answers one camera-control request identified by a native request handle. approve and decline
 * both pass the handle to the camera control helper, log any non-success code under the class tag,
 * and return the code converted to an SDK error. The handle is fixed at construction and is never
 * cleared after a response.
 */
package us.zoom.internal.impl;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCameraControlHelper;
import us.zoom.sdk.ICameraControlRequestHandler;
import us.zoom.sdk.MobileRTCSDKError;

public class CameraControlRequestHandlerImpl implements ICameraControlRequestHandler {

    private static final String LOG_TAG = "CameraControlRequestHandlerImpl";

    private long requestHandle;

    public CameraControlRequestHandlerImpl(long requestHandle) {
        this.requestHandle = requestHandle;
    }

    @Override
    public MobileRTCSDKError approve() {
        int error = ZoomMeetingSDKCameraControlHelper.getInstance().approve(requestHandle);
        // Failures are only logged here; the same code is still returned, so callers see the
        // mapped error either way.
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("approve error: ", error));
        }
        return SdkErrorHelper.toSdkError(error);
    }

    @Override
    public MobileRTCSDKError decline() {
        int error = ZoomMeetingSDKCameraControlHelper.getInstance().decline(requestHandle);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("decline error: ", error));
        }
        return SdkErrorHelper.toSdkError(error);
    }
}
