package us.zoom.module.api.zapp.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Pair;

import androidx.fragment.app.Fragment;

import java.util.List;

import us.zoom.module.data.model.LobbyModels;
import us.zoom.module.data.types.ZmZappMsgType;

/**
 * The Zapp internal service of the PT process.
 */
public interface IZmZappInternalPtService extends IZmZappInternalService {
    /** The class name of the fragment that opens the Zapp page for this message type. */
    @Nullable
    String getMainZappFragmentClass(@NonNull ZmZappMsgType type);

    /** Passes a scanned hybrid QR code (its url, or null) to the Zapp page waiting for it. */
    void notifyOnHybridScanQrCode(@Nullable String msg);

    /** The events lobby shown now, or null. */
    @Nullable
    LobbyModels.LobbyInfo getCurrentLobbyParams();

    /** The lobbies minimized while a meeting runs. */
    @Nullable
    List<LobbyModels.LobbyInfo> getMinimizeLobbyParams();

    boolean isZoomLobbyWindowOpened();

    void makeZEForceFinished();

    @NonNull
    Fragment getZEAuthFragmentInstance();

    /** The JS request id and channel id of the lobby's pending call, or null. */
    @Nullable
    Pair<String, String> getCurrentJsReqIdAndChannelId();

    void jsSdkCallResultForZoomEvents(@Nullable String reqId, @Nullable String channelId, @Nullable String params);

    void sendEventToWeb(int eventId, @Nullable String content);

    void sendResultToWeb(@Nullable String jsReqId, @Nullable String content);

    void onGetZETokenWithFileIdDone(@Nullable String reqId, @Nullable String token, @Nullable String error);

    void onNotifyJoinLobbyResult(long result, @Nullable String status, @Nullable String error);

    void onJ2cPairRoom(boolean isPair);

    void onZECommonBizOpenInWebView(@NonNull String url, @NonNull String params);

    void notifyParingStatusChange(@Nullable String msg);

    void notifyOnCommonNotificationToLobby(@Nullable String msg);

    void notifyOnZoomJoinStatusChange(@Nullable String notifyType, @Nullable String msg);

    void notify_Zpns_OnZoomEventsNotication(@Nullable String msg);

    boolean Notify_Zpns_OnPushSetOfflineZESettingData(@Nullable String reqId, long result);

    boolean Notify_Zpns_OnPushGetOfflineZESettingData(@Nullable String reqId, long result, long zeSetting);
}
