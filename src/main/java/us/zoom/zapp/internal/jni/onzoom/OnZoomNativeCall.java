/*
 * Single shared entry point for the lobby bridge. getInstance creates it lazily under a lock, and
 * initialize logs and then runs the native nativeInit. Every sink and lifecycle call is forwarded
 * unchanged to the one OnZoomNativeCallImpl built with it. No other state lives here, so binding a
 * ViewModelProvider through this object binds it on the impl that all later sinks consult.
 */
package us.zoom.zapp.internal.jni.onzoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.core.helper.LogHelper;

public class OnZoomNativeCall extends AbsOnZoomNativeCall {

    private static final String TAG = "OnZoomNativeCall";

    /**
     * Created in the private constructor and never replaced, so every caller of getInstance
     * reaches the same impl and the same bound provider.
     */
    @NonNull
    private final AbsOnZoomNativeCall mBase;

    @Nullable
    private static OnZoomNativeCall instance;

    private OnZoomNativeCall() {
        mBase = new OnZoomNativeCallImpl();
    }

    @NonNull
    public static synchronized OnZoomNativeCall getInstance() {
        // Synchronized lazy creation. Without the lock, a race could build two instances whose
        // impls hold different providers.
        if (instance == null) {
            instance = new OnZoomNativeCall();
        }
        return instance;
    }

    private native void nativeInit();

    /**
     * Initialization.
     */
    public void initialize() {
        LogHelper.info(TAG, "initialize");
        nativeInit();
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider provider) {
        mBase.bindViewModelProvider(provider);
    }

    @Override
    public void unbindViewModelProvider() {
        mBase.unbindViewModelProvider();
    }

    @Override
    public boolean sinkCheckFileStatus(@Nullable String fileName) {
        return mBase.sinkCheckFileStatus(fileName);
    }

    @NonNull
    @Override
    public String sinkGetDownloadFilePath(@Nullable String fileName) {
        return mBase.sinkGetDownloadFilePath(fileName);
    }

    @Override
    public boolean sinkOnCommonNotificationToLobby(@Nullable String notifDetail) {
        return mBase.sinkOnCommonNotificationToLobby(notifDetail);
    }

    @Override
    public void sinkOnGetAppContextDoneCall(@Nullable String data) {
        mBase.sinkOnGetAppContextDoneCall(data);
    }

    @Override
    public void sinkOnJ2cCloseLobby(@Nullable String data, @Nullable String message) {
        mBase.sinkOnJ2cCloseLobby(data, message);
    }

    @Override
    public void sinkOnJ2cLobbyPageLoad(@Nullable String data, @Nullable String message) {
        mBase.sinkOnJ2cLobbyPageLoad(data, message);
    }

    @Override
    public void sinkOnJ2cMinimizeLobby(@Nullable String data, @Nullable String message) {
        mBase.sinkOnJ2cMinimizeLobby(data, message);
    }

    @Override
    public void sinkOnJ2cScreenShot(@Nullable String data, @Nullable String message) {
        mBase.sinkOnJ2cScreenShot(data, message);
    }


    @Override
    public void sinkOnJoinNewLobby(@Nullable String data, @Nullable String message) {
        mBase.sinkOnJoinNewLobby(data, message);
    }

    @Override
    public boolean sinkOpenFile(@Nullable String fileName) {
        return mBase.sinkOpenFile(fileName);
    }

    @Override
    public void sinkScanHybridQRCode(@NonNull String offlineMode, @Nullable String eventData) {
        mBase.sinkScanHybridQRCode(offlineMode, eventData);
    }

    @Override
    public void sinkSetHybridHeader(@Nullable String roomName) {
        mBase.sinkSetHybridHeader(roomName);
    }

    @Override
    public void sinkSwitchZELobbyMode(@Nullable String eventData) {
        mBase.sinkSwitchZELobbyMode(eventData);
    }
}
