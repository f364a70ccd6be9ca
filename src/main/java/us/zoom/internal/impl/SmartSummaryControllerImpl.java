/*
 * Implements the smart summary controller over a native helper. Each action calls the helper, logs
 * a failing code and converts the code to an SDK error. It also keeps the listener registry that
 * the summary runnables read when conference events arrive through its own conference listener.
 */
package us.zoom.internal.impl;

import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;

public class SmartSummaryControllerImpl implements InMeetingSmartSummaryController {
    private static final String TAG = "InMeetingSmartSummaryControllerImpl";
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private final SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SmartSummaryConfListener(this);
    private final ListenerRegistry listeners = new ListenerRegistry();

    public SmartSummaryControllerImpl() {
        // Registration happens on construction, so each new controller adds one more listener to
        // the shared event handler.
        SDKConfUIEventHandler.getInstance().addListener(this.confUiListener);
    }

    /**
     * A static accessor the runnables use to reach the registry of a given controller.
     */
    public static ListenerRegistry getListeners(SmartSummaryControllerImpl controller) {
        return controller.listeners;
    }

    @Override
    public void addListener(InMeetingSmartSummaryListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public MobileRTCSDKError canRequestStartSmartSummary() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().canRequestStartSmartSummary();
        // A failing code is logged but still converted and returned, so the caller sees the error
        // too.
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "canRequestStartSmartSummary error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError canStartSmartSummary() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().canStartSmartSummary();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "canStartSmartSummary error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean isSmartSummaryEnabled() {
        return ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummaryEnabled();
    }

    @Override
    public boolean isSmartSummaryStarted() {
        // True only for status 2; every other value reads as not started.
        return ZoomMeetingSDKSmartSummaryHelper.getInstance().getSmartSummaryStatus() == 2;
    }

    @Override
    public boolean isSmartSummarySupported() {
        return ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummarySupported();
    }

    @Override
    public void removeListener(InMeetingSmartSummaryListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public MobileRTCSDKError requestStartSmartSummary() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().requestStartSmartSummary();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "requestStartSmartSummary error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError startSmartSummary() {
        // Starting and stopping use the same helper call and differ only in the flag.
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().enableSmartSummary(true);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "startSmartSummary error: " + ret);
        } else {
            // The started-by-me flag is set only after a successful start; stopSmartSummary does
            // not change it.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError stopSmartSummary() {
        int ret = ZoomMeetingSDKSmartSummaryHelper.getInstance().enableSmartSummary(false);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(TAG, "stopSmartSummary error: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }
}
