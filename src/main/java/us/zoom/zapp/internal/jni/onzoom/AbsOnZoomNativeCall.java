/*
 * Contract for the lobby bridge's sink callbacks, together with the view-model-provider bind and
 * unbind inherited from IZappJNICallBackLifeCycle. OnZoomNativeCall implements it by forwarding
 * each call to OnZoomNativeCallImpl, which holds the behaviour.
 */
package us.zoom.zapp.internal.jni.onzoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zapp.jni.common.IZappJNICallBackLifeCycle;

public abstract class AbsOnZoomNativeCall implements IZappJNICallBackLifeCycle {
    public abstract boolean sinkCheckFileStatus(@Nullable String filePath);

    /**
     * Declared non-null. OnZoomNativeCallImpl returns an empty string when it cannot give a path.
     */
    public abstract @NonNull String sinkGetDownloadFilePath(@Nullable String fileName);

    public abstract boolean sinkOnCommonNotificationToLobby(@Nullable String error);

    public abstract void sinkOnGetAppContextDoneCall(@Nullable String data);

    public abstract void sinkOnJ2cCloseLobby(@Nullable String data, @Nullable String message);

    public abstract void sinkOnJ2cLobbyPageLoad(@Nullable String data, @Nullable String message);

    public abstract void sinkOnJ2cMinimizeLobby(@Nullable String data, @Nullable String message);

    public abstract void sinkOnJ2cScreenShot(@Nullable String data, @Nullable String message);

    public abstract void sinkOnJoinNewLobby(@Nullable String data, @Nullable String message);

    public abstract boolean sinkOpenFile(@Nullable String fileName);

    /**
     * offlineMode is the only argument in this contract declared non-null.
     */
    public abstract void sinkScanHybridQRCode(@NonNull String offlineMode, @Nullable String eventData);

    public abstract void sinkSetHybridHeader(@Nullable String roomName);

    public abstract void sinkSwitchZELobbyMode(@Nullable String eventData);
}
