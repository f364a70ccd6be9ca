package us.zoom.module.api.zr;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.bridge.template.IZmService;

/**
 * The meeting rooms pairing module: the UI the room-control engine (ZMSpacesZRMgr) asks for, and QR
 * code scanning for pairing.
 */
public interface IZmZRService extends IZmService {
    /** Where detecting a meeting room stands: by which means it is being detected, or was detected. */
    enum ZRDetectState {
        Normal,
        Detecting_By_UltraSound,
        Detected_By_UltraSound,
        Detecting_By_SharingCodeOrJID,
        Detected_By_SharingCodeOrJID,
        Detecting_By_QRCode,
        Detected_By_QRCode
    }

    /** Hears the changes of the detected and paired meeting room. */
    interface ZoomRoomListener {
        void onDetectZoomRoomStateChange();

        void onPairedZRInfoCleared();

        void onMyDeviceListUpdate();

        void onZRConfChange();
    }

    /** Starts telling the listener about changes of the detected and paired meeting room. */
    void addDetectZoomRoomListener(@NonNull ZoomRoomListener listener);

    /** Stops telling the listener. */
    void removeDetectZoomRoomListener(@NonNull ZoomRoomListener listener);

    /** Drops the room detection and pairing state, as when the app UI is released. */
    void resetState();

    /** Where detecting a meeting room stands now. */
    @NonNull
    ZRDetectState getState();

    /** Drops the pairing of the room detected by ultrasound, keeping the stored paired room info. */
    void resetPairState();

    /** Whether a meeting room is paired now. */
    boolean hasPairedZRInfo();

    /** The detected room's response (with the latest share code and room JID) as the engine's serialized bytes. */
    @NonNull
    byte[] getDetectedResponseWithLatestShareCodeAndRoomJidBytes();

    boolean isAppInBackground();

    void startScanQRCodeFragment();

    void scanQRCodeFromConf();

    /**
     * Starts scanning a pairing QR code; false when scanning could not start.
     */
    boolean scanQRCode(@NonNull FragmentActivity activity, @NonNull Fragment fragment);

    void handleScanResult(@NonNull Fragment fragment, int requestCode, int resultCode, @Nullable Intent data);

    void onShowJoinFromRoomInProgressUI(boolean show);

    void onShowJoinFromRoomOnlyError(int result);

    void onShowZRInMeetingError(boolean isShow);

    void onShowZRJoinMeetingError(int platformError, int climError);

    void onShowWaitingPairingUI(boolean show, int type);

    void onShowStayConnectAlert(@Nullable String msg);

    void onShowParseQRCodeAlert(@Nullable String title, @Nullable String message, @NonNull String dialogTag);

    void onShowLocalAssetsUI(boolean show, @Nullable String assetsPath, int assetsType);

    void showInputMeetingPasswordUI(@NonNull FragmentManager fragmentManager, boolean isNeedErrorTip);

    void onPairStatusChanged(int status);

    void onUnpair(@Nullable String msg);

    void onUpdateRoomInfo(@Nullable byte[] data);

    void onClaimAssetsOwnerShipResult(@Nullable String header, @Nullable String desc);

    void onSaveWBConsent(@Nullable String roomName, @Nullable String docId);

    void onSaveWBResult(@Nullable String header, @Nullable String desc);

    void onOpenWBResult(@Nullable String whiteboardName);

    void onOpenZoomAppsFailed(@Nullable String appId, @Nullable String appName, boolean inMeeting, int errCode);
}
