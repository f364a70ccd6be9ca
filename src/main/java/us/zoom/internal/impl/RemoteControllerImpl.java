/*
 * Provides in-meeting remote control. Each command method forwards to the native remote-control
 * helper, logs any non-success code and converts it with SdkErrorHelper. The constructor registers
 * a share UI listener. It turns native events for entering remote control and for gaining control
 * privilege into callbacks on registered listeners, and it runs them on the main thread. These
 * callbacks are skipped while MeetingStateHelper reports callbacks disabled, and losing the
 * privilege produces no callback.
 */
package us.zoom.internal.impl;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRemoteCtrlHelper;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.MobileRTCSDKError;

import audioroute.device.DeviceTextUtil;
import com.belrozo.videobox.sdk.MainThreadHandler;

public class RemoteControllerImpl implements InMeetingRemoteController {
    private final static String LOG_TAG = "InMeetingRemoteControllerImpl";
    /**
     * Entries are stored as FeatureMarker, and dispatch casts each one back to
     * InMeetingRemoteControlListener. addListener accepts only that type, which keeps the cast
     * valid.
     */
    private ListenerRegistry listeners = new ListenerRegistry();


    private SDKShareUIEventHandler.ISDKShareUIEventListener shareUiListener = new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {

        @Override
        public void OnEnterRemoteControllingStatus(final long userId) {
            dispatchControlStarted(userId);
        }

        @Override
        public void OnLostRemoteControlPrivilege(long paramLong) {
        }

        @Override
        public void OnGotRemoteControlPrivilege(final long userId) {
            dispatchPrivilegeGranted(userId);
        }

    };

    private void dispatchPrivilegeGranted(final long userId) {
        // The disabled check runs once, on the event's thread, when the event arrives. It is not
        // repeated when the posted runnable later runs.
        if (MeetingStateHelper.isCallbackDisabled())
            return;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // getAll is called when the runnable runs, so a listener added between posting and
                // running is also notified.
                for (FeatureMarker _l : listeners.getAll()) {
                    InMeetingRemoteControlListener l = (InMeetingRemoteControlListener) _l;
                    l.onUserGetRemoteControlPrivilege(userId);
                }
            }
        });
    }

    private void dispatchControlStarted(final long userId) {
        // Uses the same disabled check and main-thread posting as dispatchPrivilegeGranted, but
        // calls remoteControlStarted instead.
        if (MeetingStateHelper.isCallbackDisabled())
            return;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (FeatureMarker _l : listeners.getAll()) {
                    InMeetingRemoteControlListener l = (InMeetingRemoteControlListener) _l;
                    l.remoteControlStarted(userId);
                }
            }
        });
    }

    public RemoteControllerImpl() {
        // Without this registration, neither dispatch method is ever triggered.
        SDKShareUIEventHandler.getInstance().addListener(shareUiListener);
    }

    @Override
    public void addListener(InMeetingRemoteControlListener listener) {
        listeners.add(listener);
    }

    @Override
    public MobileRTCSDKError grabRemoteControl(long userId) {
        // The user id is passed straight to native code, and the error text includes it so
        // failures can be matched to a user.
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().grabRemoteControl(userId);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, "grabRemoteControl: " + userId + " error: " + ret);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean hasRemoteControlPrivilege(long userId) {
        // Unlike isRemoteController, this asks the native side directly without first checking the
        // meeting connection.
        return ZoomMeetingSDKRemoteCtrlHelper.getInstance().hasRemoteControlPrivilege(userId);
    }

    @Override
    public boolean isRemoteController(long userId) {
        // If the meeting is not connected or there is no self user, the method returns false
        // without a native call.
        if (!MeetingStateHelper.isMeetingConnected())
            return false;
        ZoomMeetingSDKBridgeHelper sdkHelper = ZoomMeetingSDKBridgeHelper.getInstance();
        if (sdkHelper.getMyself() == null)
            return false;
        ZoomMeetingSDKRemoteCtrlHelper remoteCtrlHelper = ZoomMeetingSDKRemoteCtrlHelper.getInstance();
        return remoteCtrlHelper.isRemoteController(userId);
    }

    @Override
    public MobileRTCSDKError remoteControlCharInput(long paramlong, String paramStr) {
        // The string is forwarded as given. The native result code alone decides the returned
        // error.
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlCharInput(paramlong, paramStr);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlCharInput error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlDoubleScroll(long paramLong, float paramFloat1, float paramFloat2) {
        // Each gesture method follows the same pattern: forward the id and two coordinates, log a
        // non-success code, and return the converted error.
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlDoubleScroll(paramLong, paramFloat1, paramFloat2);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlDoubleScroll error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlDoubleTap(long paramLong, float paramFloat1, float paramFloat2) {
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlDoubleTap(paramLong, paramFloat1, paramFloat2);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlDoubleTap error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlKeyInput(long paramLong, MobileRTCRemoteControlInputType paramMobileRTCRemoteControlInputType) {
        // Only the Return input type becomes 1; every other type sends 0.
        int act = 0;
        if (paramMobileRTCRemoteControlInputType == MobileRTCRemoteControlInputType.MobileRTCRemoteControl_Return)
            act = 1;
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlKeyInput(paramLong, act);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlKeyInput error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlLongPress(long paramLong, float paramFloat1, float paramFloat2) {
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlLongPress(paramLong, paramFloat1, paramFloat2);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlLongPress error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlSingleMove(long paramLong, float paramFloat1, float paramFloat2) {
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlSingleMove(paramLong, paramFloat1, paramFloat2);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlSingleMove error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError remoteControlSingleTap(long paramLong, float paramFloat1, float paramFloat2) {
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().remoteControlSingleTap(paramLong, paramFloat1, paramFloat2);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("remoteControlSingleTap error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public void removeListener(InMeetingRemoteControlListener listener) {
        listeners.remove(listener);
    }

    @Override
    public MobileRTCSDKError startRemoteControl(long paramLong) {
        // startRemoteControl logs errors under its own prefix, but otherwise follows the same
        // convert-and-return path as the gesture methods.
        int ret = ZoomMeetingSDKRemoteCtrlHelper.getInstance().startRemoteControl(paramLong);
        if (!SdkErrorHelper.isSuccess(ret))
            LogHelper.error(LOG_TAG, DeviceTextUtil.wrapText("startRemoteControl: error: ", ret));
        return SdkErrorHelper.toSdkError(ret);
    }

}
