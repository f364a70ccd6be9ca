package us.zoom.zapp.jni.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.protos.ZappProtos;

/**
 * The apps (Zapp) engine's common entry as the JS method registry uses it: native functions the web pages may
 * call are registered by the handler's key and method name, and unregistered by the key.
 * The page UIs bind to it, verify URLs and open apps through it; an open request's context is delivered to the
 * callback UI passed with it.
 */
public class CommonZapp implements ICommonZapp, ICommonZappService {

    public native void registerJsNativeFunction(int handlerId, String methodName);

    public native void unregisterJsNativeFunction(int handlerId);

    public native boolean bindZappUIToZapp();

    public native boolean unBindZappUIFromZapp();

    public native void unInitForSDK();

    @Override
    public native void triggerJsEventOnRunningContextChange(@NonNull String appId);

    @Override
    public native void triggerJsEventOpenCloseApp(@NonNull String appId, @Nullable String webViewId, boolean isOpen);

    /** Sends an invitation to appId to the chat contacts with these jids; false when it was not sent. */
    public native boolean sendAppInvitationToBuddies(@NonNull String appId, @NonNull String[] buddyJids);

    /** Shares appId with the meeting: with everyone, or with the attendees of these node ids; false when not sent. */
    public native boolean sendAppInvitationInConf(@NonNull String appId, boolean toEveryone, @NonNull long[] userIds);

    /** Tells the running apps the meeting switched to another view (scene). */
    public native void triggerJsEventOnMeetingViewChanged(@NonNull String sceneName);

    @Override
    public int verifyUrl(@NonNull ZappProtos.ZappVerifyUrl verifyUrl) {
        return verifyUrlImpl(verifyUrl.toByteArray());
    }

    @Override
    public void getOpenAppContext(@NonNull String appId, int openPurpose, int runningEnv, @Nullable ZappCallbackUI callbackUI) {
        getOpenAppContext(ZappProtos.ZappOpenAppParam.newBuilder()
                .setAppId(appId)
                .setOpenPurpose(openPurpose)
                .setRunningEnv(runningEnv)
                .build(), callbackUI);
    }

    @Override
    public void getOpenAppContext(@NonNull ZappProtos.ZappOpenAppParam param, @Nullable ZappCallbackUI callbackUI) {
        getOpenAppContextImpl(param.toByteArray(), callbackUI);
    }

    /** Asks for the app launcher's context (launcherType 1: the meeting chat channel, 0: team chat); the callback UI gets it. */
    public native void getZappLauncherContext(int launcherType, @Nullable ZappCallbackUI callbackUI);

    private native int verifyUrlImpl(byte[] verifyUrl);

    private native void getOpenAppContextImpl(byte[] openAppParam, @Nullable ZappCallbackUI callbackUI);
}
