/*
 * Wraps the in-meeting remote controller so that control requests and gestures are tracked after
 * they run. Calls returning MobileRTCSDKError report through trackApiCall with the error ordinal.
 * The boolean queries report through EventTrackHelper.reportEvent. hasRemoteControlPrivilege skips
 * the superclass and asks ZoomMeetingSDKRemoteCtrlHelper directly. Listener registration is passed
 * on without any report.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.RemoteControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRemoteCtrlHelper;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingRemoteControllerTracker extends RemoteControllerImpl {

    private static final String remoteControllerName = "InMeetingRemoteController";

    @Override
    public void addListener(InMeetingRemoteController.InMeetingRemoteControlListener listener) {
        // Adding a listener, and removing one, go straight to the superclass and, unlike every
        // other method here, record no event.
        super.addListener(listener);
    }

    @Override
    public MobileRTCSDKError grabRemoteControl(long userId) {
        // The grab result is tracked by ordinal whether it succeeded or not. The user id is not
        // part of the event.
        MobileRTCSDKError ret = super.grabRemoteControl(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "grabRemoteControl", ret.ordinal());
        return ret;
    }

    @Override
    public boolean hasRemoteControlPrivilege(long userId) {
        // Answers from the ZoomMeetingSDKRemoteCtrlHelper singleton instead of the superclass. A
        // boolean carries no error code, so it is reported with reportEvent.
        boolean ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().hasRemoteControlPrivilege(userId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), remoteControllerName, "hasRemoteControlPrivilege");
        return ret;
    }

    @Override
    public boolean isRemoteController(long userId) {
        // Uses the superclass, unlike hasRemoteControlPrivilege just above, even though both take
        // only a user id.
        boolean ret = super.isRemoteController(userId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), remoteControllerName, "isRemoteController");
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlCharInput(long userId, String text) {
        // The typed text goes only to the superclass. The tracker sees the method name and the
        // result code.
        MobileRTCSDKError ret = super.remoteControlCharInput(userId, text);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlCharInput", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlDoubleScroll(long userId, float x, float y) {
        // Each gesture method forwards the user and the x and y coordinates unchanged to the
        // superclass. The coordinates never reach the tracker.
        MobileRTCSDKError ret = super.remoteControlDoubleScroll(userId, x, y);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlDoubleScroll", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlDoubleTap(long userId, float x, float y) {
        MobileRTCSDKError ret = super.remoteControlDoubleTap(userId, x, y);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlDoubleTap", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlKeyInput(long userId, InMeetingRemoteController.MobileRTCRemoteControlInputType inputType) {
        // The key input type is passed to the superclass as is. Only the result ordinal is
        // tracked.
        MobileRTCSDKError ret = super.remoteControlKeyInput(userId, inputType);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlKeyInput", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlLongPress(long userId, float x, float y) {
        MobileRTCSDKError ret = super.remoteControlLongPress(userId, x, y);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlLongPress", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlSingleMove(long userId, float x, float y) {
        MobileRTCSDKError ret = super.remoteControlSingleMove(userId, x, y);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlSingleMove", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError remoteControlSingleTap(long userId, float x, float y) {
        MobileRTCSDKError ret = super.remoteControlSingleTap(userId, x, y);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "remoteControlSingleTap", ret.ordinal());
        return ret;
    }

    @Override
    public void removeListener(InMeetingRemoteController.InMeetingRemoteControlListener listener) {
        super.removeListener(listener);
    }

    @Override
    public MobileRTCSDKError startRemoteControl(long userId) {
        // Starting control follows the same order: act through the superclass, track the ordinal,
        // return the error.
        MobileRTCSDKError ret = super.startRemoteControl(userId);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(remoteControllerName, "startRemoteControl", ret.ordinal());
        return ret;
    }

}
