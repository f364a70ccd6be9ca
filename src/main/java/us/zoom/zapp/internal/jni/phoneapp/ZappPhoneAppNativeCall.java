/*
 * Exposes one process-wide object through which the phone app's push-to-talk and UI calls pass,
 * forwarding each of them unchanged to a ZappPhoneAppNativeCallImpl it owns. Its only logic of its
 * own is remembering the last connect request that failed, as a (jsRequestId, channelId) pair that
 * callers read with getJsReqIdWithChannelId and drop with checkRemovePair. The provider given to
 * bindViewModelProvider is handed to the delegate, so the sink calls that reach the UI only take
 * effect between bind and unbind. initialize logs and then calls the native nativeInit.
 */
package us.zoom.zapp.internal.jni.phoneapp;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class ZappPhoneAppNativeCall extends AbsZappPhoneAppNativeCall {

    private static final String TAG = "ZappPhoneAppNativeCall";

    @Nullable
    private static ZappPhoneAppNativeCall instance;

    /**
     * 加入通道失败时保存 jsRequestId 和 channelId。
     */
    @Nullable
    private Pair<String, String> mJsReqIdWithChannelId = null;

    /**
     * Every overridden call lands on this delegate, and the facade adds no checks of its own, so
     * return values and null handling are decided there.
     */
    @NonNull
    private final AbsZappPhoneAppNativeCall mBase = new ZappPhoneAppNativeCallImpl();

    private ZappPhoneAppNativeCall() {
    }

    private native void nativeInit();

    @NonNull
    public static synchronized ZappPhoneAppNativeCall getInstance() {

        if (instance == null) {
            instance = new ZappPhoneAppNativeCall();
        }

        return instance;
    }

    @Override
    public boolean PttConnectChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        boolean rlt = mBase.PttConnectChannel(jsRequestId, channelId);
        // Only a failure is recorded, and it replaces any earlier pair. A successful connect
        // leaves a previously stored pair in place.
        if (!rlt) {
            mJsReqIdWithChannelId = new Pair<>(jsRequestId, channelId);
        }
        return rlt;
    }

    @Override
    public boolean PttDisconnectChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        return mBase.PttDisconnectChannel(jsRequestId, channelId);
    }

    @Override
    @Nullable
    public byte[] PttGetActiveChannel() {
        return mBase.PttGetActiveChannel();
    }

    @Override
    public void PttOpenChannel(@Nullable String jsRequestId, @Nullable String channelId) {
        mBase.PttOpenChannel(jsRequestId, channelId);
    }

    @Override
    public boolean PttReleaseTalk(@Nullable String jsRequestId, @Nullable String channelId) {
        return mBase.PttReleaseTalk(jsRequestId, channelId);
    }

    @Override
    public boolean PttRequestTalk(@Nullable String jsRequestId, @Nullable String channelId) {
        return mBase.PttRequestTalk(jsRequestId, channelId);
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
        mBase.bindViewModelProvider(viewModelProvider);
    }

    public void checkRemovePair(String jsRequestId) {
        // Clears the stored pair only when the given request id matches the one saved by the
        // failed connect, so finishing an unrelated request keeps it.
        if (mJsReqIdWithChannelId != null && StringUtils.isSameString(jsRequestId, mJsReqIdWithChannelId.first)) {
            mJsReqIdWithChannelId = null;
        }
    }

    @Nullable
    public Pair<String, String> getJsReqIdWithChannelId() {
        return mJsReqIdWithChannelId;
    }

    /**
     * 初始化
     */
    public void initialize() {
        LogHelper.log(TAG,"initialize");
        nativeInit();
    }

    @Override
    public void sinkCloseModal() {
        mBase.sinkCloseModal();
    }

    @Override
    public void sinkCopyText(@Nullable String messageBytes) {
        mBase.sinkCopyText(messageBytes);
    }

    @Override
    public void unbindViewModelProvider() {
        mBase.unbindViewModelProvider();
    }
}
