package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CustomizeInfo;

import us.zoom.business.interfaces.GdprListener;
import us.zoom.business.interfaces.PTUIListener;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Where the app-level engine delivers its events: the engine calls the sink methods, and each
 * passes its event to the listeners added for it, in the order they were added.
 */
public class PTUI {
    private static final PTUI instance = new PTUI();

    private final ListenerRegistry ptuiListeners = new ListenerRegistry();
    private final ListenerRegistry sdkAuthListeners = new ListenerRegistry();
    private final ListenerRegistry loginDisclaimerListeners = new ListenerRegistry();
    private final ListenerRegistry gdprListeners = new ListenerRegistry();
    private final ListenerRegistry inviteByCallOutListeners = new ListenerRegistry();
    private final ListenerRegistry roomCallListeners = new ListenerRegistry();
    private final ListenerRegistry paringCodeListeners = new ListenerRegistry();
    private final ListenerRegistry presentToRoomStatusListeners = new ListenerRegistry();
    @Nullable
    private INetworkConnectionListener networkConnectionListener;

    public interface ISDKAuthListener extends FeatureMarker {
        void onSDKAuth(int result);
    }

    public interface ILoginDisclaimerShowListener extends FeatureMarker {
        void onShowLoginDisclaimerDialog(CustomizeInfo disclaimerInfo);

        void onShowSignToJoinOption();

        void onMultiFactorAuthRequest();

        void onShowAgeGatingDialog();
    }

    /** The proxy and certificate callbacks are the ones its listener must follow; the others are optional. */
    public interface INetworkConnectionListener {
        void onProxySettingNotification(String hostName, int port);

        void onSSLCertVerifyNotification(VerifyCertEvent event);

        default void Notify_VideoConfInstanceDestroyed() {
        }

        default void Notify_AuthTokenExpiredNotification() {
        }

        default void onZpnsNotify(int type) {
        }

        default void onClientSDKAuthResultNotification(int returnValue) {
        }
    }

    public interface IInviteByCallOutListener extends FeatureMarker {
        void onCallOutStatusChanged(int status);
    }

    public interface IRoomCallListener extends FeatureMarker {
        void onRoomCallEvent(int msgType, long result, boolean isDirectRtp);
    }

    public interface IParingCodeListener extends FeatureMarker {
        void onParingCodeEvent(long meetingNo, long status, boolean isDirectRtp);
    }

    private PTUI() {
    }

    @NonNull
    public static PTUI getInstance() {
        return instance;
    }

    public void addPTUIListener(@Nullable PTUIListener listener) {
        ptuiListeners.add(listener);
    }

    public void removePTUIListener(@Nullable PTUIListener listener) {
        ptuiListeners.remove(listener);
    }

    public void addSDKAuthListener(@Nullable ISDKAuthListener listener) {
        sdkAuthListeners.add(listener);
    }

    public void removeSDKAuthListener(@Nullable ISDKAuthListener listener) {
        sdkAuthListeners.remove(listener);
    }

    public void addLoginDisclaimerShowListener(@Nullable ILoginDisclaimerShowListener listener) {
        loginDisclaimerListeners.add(listener);
    }

    public void addGDPRListener(@Nullable GdprListener listener) {
        gdprListeners.add(listener);
    }

    public void addInviteByCallOutListener(@Nullable IInviteByCallOutListener listener) {
        inviteByCallOutListeners.add(listener);
    }

    public void addRoomCallListener(@Nullable IRoomCallListener listener) {
        roomCallListeners.add(listener);
    }

    public void addParingCodeListener(@Nullable IParingCodeListener listener) {
        paringCodeListeners.add(listener);
    }

    public void addPresentToRoomStatusListener(@Nullable IPresentToRoomStatusListener listener) {
        presentToRoomStatusListeners.add(listener);
    }

    /** One listener at a time; null removes it. */
    public void setNetworkConnectionListener(@Nullable INetworkConnectionListener listener) {
        networkConnectionListener = listener;
    }

    // Called by the engine.

    public void sinkSDKAuth(int result) {
        for (FeatureMarker l : sdkAuthListeners.getAll()) {
            ((ISDKAuthListener) l).onSDKAuth(result);
        }
    }

    public void sinkPTAppEvent(int eventId, long lParam) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onPTAppEvent(eventId, lParam);
        }
    }

    public void sinkPTAppCustomEvent(int eventId, long lParam) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onPTAppCustomEvent(eventId, lParam);
        }
    }

    public void sinkDataNetworkStatusChanged(boolean connected) {
        for (FeatureMarker l : ptuiListeners.getAll()) {
            ((PTUIListener) l).onDataNetworkStatusChanged(connected);
        }
    }

    public void sinkShowSignToJoinOption() {
        for (FeatureMarker l : loginDisclaimerListeners.getAll()) {
            ((ILoginDisclaimerShowListener) l).onShowSignToJoinOption();
        }
    }

    public void sinkNotifyUIToLogOut() {
        for (FeatureMarker l : gdprListeners.getAll()) {
            ((GdprListener) l).NotifyUIToLogOut();
        }
    }

    public void sinkCallOutStatusChanged(int status) {
        for (FeatureMarker l : inviteByCallOutListeners.getAll()) {
            ((IInviteByCallOutListener) l).onCallOutStatusChanged(status);
        }
    }

    public void sinkRoomCallEvent(int msgType, long result, boolean isDirectRtp) {
        for (FeatureMarker l : roomCallListeners.getAll()) {
            ((IRoomCallListener) l).onRoomCallEvent(msgType, result, isDirectRtp);
        }
    }

    public void sinkParingCodeEvent(long meetingNo, long status, boolean isDirectRtp) {
        for (FeatureMarker l : paringCodeListeners.getAll()) {
            ((IParingCodeListener) l).onParingCodeEvent(meetingNo, status, isDirectRtp);
        }
    }

    public void sinkPresentToRoomStatusUpdate(int status) {
        for (FeatureMarker l : presentToRoomStatusListeners.getAll()) {
            ((IPresentToRoomStatusListener) l).presentToRoomStatusUpdate(status);
        }
    }

    public void sinkClientSDKAuthResultNotification(int returnValue) {
        INetworkConnectionListener listener = networkConnectionListener;
        if (listener != null) {
            listener.onClientSDKAuthResultNotification(returnValue);
        }
    }

    /** Forgets that the user confirmed the GDPR notice, so it is asked again. */
    public native void ClearGDPRConfirmFlag();

    /** Forgets that the user confirmed the login disclaimer, so it is shown again. */
    public native void ClearLoginDisclaimerConfirmFlag();
}
