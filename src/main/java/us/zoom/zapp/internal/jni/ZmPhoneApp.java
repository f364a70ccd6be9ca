/*
 * Bridges a native phone-app SDK and a web layer. initialize sets up the ZappPhoneAppNativeCall
 * singleton, registers the SDK and logs the result before calling the superclass, and unInitialize
 * reverses that order. sendJsEvent and sendJsResult forward events and serialized results to
 * native without checking the initialized state.
 */
package us.zoom.zapp.internal.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import audioroute.device.bluetooth.StringConcatFour;

import com.belrozo.annotate.MessageFormatHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zapp.internal.app.base.FeatureGatedApp;
import us.zoom.zapp.internal.jni.phoneapp.ZappPhoneAppNativeCall;
import us.zoom.zapp.protos.ZappProtos;

public class ZmPhoneApp extends FeatureGatedApp {
    public static final String TAG = "ZmPhoneApp";

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    public int featureFlag() {
        return 16;
    }

    @Override
    public void initialize() {
        if (isInitialized()) {
            return;
        }

        ZappPhoneAppNativeCall.getInstance().initialize();

        // The registration result is only logged; initialization continues even when it is false.
        boolean result = registerPhoneAppSdkImpl();
        LogHelper.info(TAG, MessageFormatHelper.concat("register res = ", result));

        super.initialize();
    }

    @Override
    public void unInitialize() {
        if (!isInitialized()) {
            return;
        }

        super.unInitialize();
        unregisterPhoneAppSdkImpl();
    }

    /**
     * Events with null or empty data are dropped. For events, the native request id is always an
     * empty string.
     */
    public void sendJsEvent(int eventName, @Nullable String eventData) {
        if (StringUtils.isEmptyOrNull(eventData)) {
            return;
        }
        LogHelper.info(TAG, StringConcatFour.concatFour("sendJsEvent, eventName:", String.valueOf(eventName), ",eventDataJson:", eventData));
        sendEventToWebImpl("", eventName, eventData);
    }

    /**
     * A null proto or a null or empty request id drops the result. Otherwise the proto is
     * serialized to bytes for native.
     */
    public void sendJsResult(@Nullable String jsReqId, @Nullable ZappProtos.JsSdkApiResultProto proto) {
        if (proto == null) {
            return;
        }
        if (StringUtils.isEmptyOrNull(jsReqId)) {
            return;
        }
        LogHelper.info(TAG, "sendJsResult, jsReqId:" + jsReqId + ",proto:" + proto);
        sendResultToWebImpl(jsReqId, proto.toByteArray());
    }

    private native boolean registerPhoneAppSdkImpl();

    private native void sendEventToWebImpl(@NonNull String jsReqId, int jsEvt, @NonNull String extJson);

    private native void sendResultToWebImpl(@NonNull String jsReqId, @NonNull byte[] apiResultData);

    private native boolean unregisterPhoneAppSdkImpl();
}
