/*
 * Adds usage tracking to the camera controller for one user id. Every override delegates to the
 * parent, records the call under a single tag, then returns the parent's result unchanged. The
 * control and movement methods return MobileRTCSDKError and are logged with trackApiCall and that
 * error's ordinal. The capability check and the user id getter report only the method name through
 * EventTrackHelper.reportEvent. Since reporting follows the call, an exception from the parent
 * skips the event.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.CameraControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class CameraControllerEventTrack extends CameraControllerImpl {
    /**
     * Tag under which every call from this class is tracked.
     */
    private static final String CAMERA_CONTROLLER_TAG = "ICameraController";

    /**
     * The user id goes straight to the parent constructor; getUserId below reads it back only
     * through super.
     */
    public CameraControllerEventTrack(long userId) {
        super(userId);
    }

    @Override
    public boolean canControlCamera() {
        boolean ret = super.canControlCamera();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CAMERA_CONTROLLER_TAG, "canControlCamera");
        return ret;
    }

    /**
     * Even this plain getter records an event, so each read of the id adds one tracked entry.
     */
    @Override
    public long getUserId() {
        long ret = super.getUserId();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), CAMERA_CONTROLLER_TAG, "getUserId");
        return ret;
    }

    /**
     * The ordinal of the parent's result is sent, so the parent must return a non-null error; a
     * result at position 0 of MobileRTCSDKError is logged as code 0.
     */
    @Override
    public MobileRTCSDKError giveUpControlRemoteCamera() {
        MobileRTCSDKError ret = super.giveUpControlRemoteCamera();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "giveUpControlRemoteCamera", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError requestControlRemoteCamera() {
        MobileRTCSDKError ret = super.requestControlRemoteCamera();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "requestControlRemoteCamera", ret.ordinal());
        return ret;
    }

    /**
     * The speed reaches only the parent and is not part of the tracked record. For example,
     * turnDown(1) and turnDown(5) log identical entries when both return the same error. The other
     * turn and zoom methods below follow the same rule.
     */
    @Override
    public MobileRTCSDKError turnDown(int speed) {
        MobileRTCSDKError ret = super.turnDown(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "turnDown", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnLeft(int speed) {
        MobileRTCSDKError ret = super.turnLeft(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "turnLeft", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnRight(int speed) {
        MobileRTCSDKError ret = super.turnRight(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "turnRight", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError turnUp(int speed) {
        MobileRTCSDKError ret = super.turnUp(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "turnUp", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError zoomIn(int speed) {
        MobileRTCSDKError ret = super.zoomIn(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "zoomIn", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError zoomOut(int speed) {
        MobileRTCSDKError ret = super.zoomOut(speed);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(CAMERA_CONTROLLER_TAG, "zoomOut", ret.ordinal());
        return ret;
    }
}
