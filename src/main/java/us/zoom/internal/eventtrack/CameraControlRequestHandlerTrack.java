/*
 * Wraps the camera control request handler so that approving or declining a request also records
 * an API-call event. Each method runs the inherited action first. It then passes the tag, the
 * method name and the resulting error's enum ordinal to the bridge helper's trackApiCall.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.CameraControlRequestHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class CameraControlRequestHandlerTrack extends CameraControlRequestHandlerImpl {

    private static final String CAMERA_CONTROL_HANDLER_TAG = "ICameraControlRequestHandler";

    public CameraControlRequestHandlerTrack(long handle) {
        super(handle);
    }

    @Override
    public MobileRTCSDKError approve() {
        MobileRTCSDKError error = super.approve();
        // The ordinal is read from the error the parent just returned, so the record carries the
        // real outcome of that call.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROL_HANDLER_TAG, "approve", error.ordinal());
        return error;
    }

    @Override
    public MobileRTCSDKError decline() {
        MobileRTCSDKError error = super.decline();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROL_HANDLER_TAG, "decline", error.ordinal());
        return error;
    }
}
