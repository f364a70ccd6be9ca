/*
 * Java front for a native lobby and hybrid-page component. Each public forwarding method first
 * checks the initialized state kept by FeatureGatedApp. If it is not set, the method logs a
 * warning and returns an empty string, zero or false; otherwise it passes its arguments unchanged
 * to a matching private native method. initialize must run before any forwarding call does work:
 * it sets up the OnZoomNativeCall singleton and the native side before calling the superclass.
 * unInitialize reverses that order. A bound OnZoomLogic holds the page state that
 * onHybridScanQRCode reads and then clears.
 */
package us.zoom.zapp.internal.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.zapp.internal.app.base.FeatureGatedApp;
import us.zoom.zapp.internal.jni.onzoom.OnZoomNativeCall;
import us.zoom.zapp.onzoom.OnZoomLogic;
import us.zoom.zapp.onzoom.OnZoomModels.PageState;
import us.zoom.zapp.onzoom.OnZoomModels.PageInfo;

public final class ZmOnZoomApp extends FeatureGatedApp {
    private static final String TAG = "ZmOnZoomApp";

    /**
     * Logic object attached by bind and detached by unbind. While it is null, onHybridScanQRCode
     * passes the init check but sends nothing to native.
     */
    @Nullable
    private OnZoomLogic mLogic = null;

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Override
    public int featureFlag() {
        return 8;
    }

    /**
     * Replaces any previously bound logic without resetting it; only unbind calls reset on the
     * logic it drops.
     */
    public void bind(@NonNull OnZoomLogic logic) {
        mLogic = logic;
    }

    /**
     * Resets the bound logic before dropping the reference, so its page state does not outlive the
     * binding. With nothing bound this is a no-op.
     */
    public void unbind() {
        if (mLogic != null) {
            mLogic.reset();
            mLogic = null;
        }
    }

    @Nullable
    public OnZoomLogic getLogic() {
        return mLogic;
    }

    /**
     * The early return keeps native setup from being repeated while already initialized. The
     * boolean from initImpl is ignored, and super.initialize runs only after the singleton and
     * initImpl have been called.
     */
    @Override
    public void initialize() {
        if (isInitialized()) {
            return;
        }

        OnZoomNativeCall.getInstance().initialize();
        initImpl();

        super.initialize();
    }

    /**
     * Mirror of initialize in reverse order: super.unInitialize runs before uninitImpl, and a call
     * while not initialized does nothing.
     */
    @Override
    public void unInitialize() {
        if (!isInitialized()) {
            return;
        }

        super.unInitialize();
        uninitImpl();
    }

    /**
     * Before initialization this returns an empty string rather than null, but the native result
     * itself may still be null.
     */
    @Nullable
    public String getZMCID() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke getZMCID before bindZappUIToZapp");
            return "";
        }
        return getZmCIDImpl();
    }

    @Nullable
    public String getZMDID() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke getZMDID before bindZappUIToZapp");
            return "";
        }
        return getZmDIDImpl();
    }

    public void invalidateOnZoomEventXAuthToken(@NonNull String authCode) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke invalidateOnZoomEventXAuthToken before bindZappUIToZapp");
            return;
        }
        invalidateOnZoomEventXAuthTokenImpl(authCode);
    }

    public void onHybridInfoEvent(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onHybridInfoEvent before bindZappUIToZapp");
            return;
        }
        onHybridInfoEventImpl(json);
    }

    public void onMinimizeEvent(@NonNull String windowToken) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onMinimizeEvent before bindZappUIToZapp");
            return;
        }
        onMinimizeEventImpl(windowToken);
    }

    public void onReturnToLobby(@NonNull String windowToken) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onReturnToLobby before bindZappUIToZapp");
            return;
        }
        onReturnToLobbyImpl(windowToken);
    }

    public void provideOnZoomEventTracking(int eventType, int suiteType, @Nullable String sourceType) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke provideOnZoomEventTracking before bindZappUIToZapp");
            return;
        }
        provideOnZoomEventTrackingImpl(eventType, suiteType, sourceType);
    }

    /**
     * Order matters here: a tracking event goes out first, then the UI sink is set up, and only
     * then is the lobby URL loaded. The token expiry is in milliseconds. The nested tracking call
     * repeats the init check, which has already passed at this point.
     */
    public void loadOnZoomLobbyUI(@NonNull String url, @NonNull String authToken, long tokenExpiredInMillis) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke loadOnZoomLobbyUI before bindZappUIToZapp");
            return;
        }
        provideOnZoomEventTracking(122000, 1, "");
        setupOnZoomUISinkImpl();
        loadOnZoomLobbyUIImpl(url, authToken, tokenExpiredInMillis);
    }

    /**
     * Counterpart to the sink that loadOnZoomLobbyUI sets up; the flag goes to native unchanged
     * and the native boolean is ignored.
     */
    public void releaseOnZoomUISink(boolean shouldLeaveFromMeeting) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke setupOnZoomUISink before bindZappUIToZapp");
            return;
        }
        releaseOnZoomUISinkImpl(shouldLeaveFromMeeting);
    }

    /**
     * Returns 0 before initialization, so a caller cannot tell that case from a native result of
     * 0.
     */
    public int getLobbyUrlType() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke isLobbyUserIdSameAsLoginUserId before bindZappUIToZapp");
            return 0;
        }
        return getLobbyUrlTypeImpl();
    }
    /**
     * Together with resumeRefreshLobbyToken this pauses and restarts native token refresh. Neither
     * takes arguments, and both ignore the native boolean.
     */
    public void stopRefreshLobbyToken() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke stopRefreshLobbyToken before bindZappUIToZapp");
            return;
        }
        stopRefreshLobbyTokenImpl();
    }

    public void resumeRefreshLobbyToken() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke resumeRefreshLobbyToken before bindZappUIToZapp");
            return;
        }
        resumeRefreshLobbyTokenImpl();
    }

    /**
     * Returns 0 milliseconds before initialization, the same value a native result of 0 would
     * give.
     */
    public long getLobbyRefreshTimeInMS() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke refreshLobbyWindowToken before bindZappUIToZapp");
            return 0;
        }
        return getLobbyRefreshTimeInMSImpl();
    }

    public void refreshLobbyWindowToken(boolean shouldUpdateWebServerToken) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke refreshLobbyWindowToken before bindZappUIToZapp");
            return;
        }
        refreshLobbyWindowTokenImpl(shouldUpdateWebServerToken);
    }

    /**
     * Returns false before initialization as well as when native reports a mismatch.
     */
    public boolean isLobbyUserIdSameAsLoginUserId() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke isLobbyUserIdSameAsLoginUserId before bindZappUIToZapp");
            return false;
        }
        return isLobbyUserIdSameAsLoginUserIdImpl();
    }

    @Nullable
    public String getLobbyWindowToken() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke getLobbyWindowToken before bindZappUIToZapp");
            return "";
        }
        return getLobbyWindowTokenImpl();
    }

    @Nullable
    public String getDefaultClientCap() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke getZMCID before bindZappUIToZapp");
            return "";
        }
        return getDefaultClientCapImpl();
    }

    public void clearRequestLobbyParam() {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke clearRequestLobbyParam before bindZappUIToZapp");
            return;
        }
        clearRequestLobbyParamImpl();
    }

    /**
     * The push payload and both long values reach native unchanged, and its boolean is returned;
     * false also covers the uninitialized case.
     */
    public boolean Notify_Zpns_OnPushGetOfflineZESettingData(@Nullable String pushData, long pushGivenName, long instNumber) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke notifyOnCommonNotificationToLobby before bindZappUIToZapp");
            return false;
        }
        return notifyZpnsOnPushGetOfflineZESettingDataImpl(pushData, pushGivenName, instNumber);
    }

    public boolean Notify_Zpns_OnPushSetOfflineZESettingData(@Nullable String pushData, long pushGivenName) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke notifyOnCommonNotificationToLobby before bindZappUIToZapp");
            return false;
        }
        return notifyZpnsOnPushSetOfflineZESettingDataImpl(pushData, pushGivenName);
    }

    public void notifyOnCommonNotificationToLobby(@Nullable String apiResultStr) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke notifyOnCommonNotificationToLobby before bindZappUIToZapp");
            return;
        }
        notifyOnCommonNotificationToLobbyImpl(apiResultStr);
    }

    /**
     * The three strings reach jsSdkCallResultForZoomEventsImpl by position, so jsApiId,
     * jsArgsInJson and jsAuth fill its first, second and third parameters.
     */
    public void jsSdkCallResultForZoomEvents(@Nullable String jsApiId, @Nullable String jsArgsInJson, @Nullable String jsAuth) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke jsSdkCallResultForZoomEvents before bindZappUIToZapp");
            return;
        }
        jsSdkCallResultForZoomEventsImpl(jsApiId, jsArgsInJson, jsAuth);
    }

    /**
     * Unlike the other forwarders, this builds its native payload itself. The window token comes
     * from the pending page's info, and the JSON pairs the scan result with the page state's
     * title. Nothing is sent when no logic is bound or no page state is pending.
     */
    public void onHybridScanQRCode(@Nullable String qrCodeResult) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onHybridScanQRCode before bindZappUIToZapp");
            return;
        }
        // Deliver the scan result to the pending page state, then clear it.
        if (mLogic != null) {
            final PageState state = mLogic.getPageState();
            if (state != null) {
                final PageInfo pageInfo = state.getInfo();
                // A missing PageInfo gives an empty token here. A null secondary value is turned
                // into an empty token at the native call below.
                final String windowToken = pageInfo == null ? "" : pageInfo.getSecondary();
                // Example: scan result "abc" with page title "t" produces an object whose QRResult
                // is "abc" and whose argsJson is "t". With org.json, putting a null value removes
                // the key, so a null scan result leaves QRResult out.
                org.json.JSONObject object = new org.json.JSONObject();
                try {
                    object.put("QRResult", qrCodeResult);
                    object.put("argsJson", state.getTitle());
                } catch (JSONException e) {
                    ErrorReporter.logThrowable(e);
                }
                onHybridScanQRCodeImpl(windowToken == null ? "" : windowToken, object.toString());
                // Clearing the page state after sending means a later scan result is dropped until
                // new page state is set on the logic.
                mLogic.setPageState(null);
            }
        }
    }

    public void onGetZETokenWithFileIdDone(@Nullable String fileId, @Nullable String zeToken, @Nullable String resultMsg) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onGetZETokenWithFileIdDone before bindZappUIToZapp");
            return;
        }
        onGetZETokenWithFileIdDoneImpl(fileId, zeToken, resultMsg);
    }

    public void notifyParingStatusChange(@Nullable String status) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke notifyParingStatusChange before bindZappUIToZapp");
            return;
        }
        notifyParingStatusChangeImpl(status);
    }

    public void notifyOnZoomJoinStatusChange(@Nullable String windowToken, @Nullable String status) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke notifyOnZoomJoinStatusChange before bindZappUIToZapp");
            return;
        }
        notifyOnZoomJoinStatusChangeImpl(windowToken, status);
    }

    public void onHybridMenuEvent(@NonNull String json) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onHybridMenuEvent before bindZappUIToZapp");
            return;
        }
        onHybridMenuEventImpl(json);
    }

    /**
     * The byte array reaches native unchanged, and no result is returned because the native method
     * is void.
     */
    public void onPairingStatusChange(boolean isPaired, @NonNull byte[] pairingStatus) {
        if (!isInitialized()) {
            LogHelper.warn(TAG, "invoke onPairingStatusChange before bindZappUIToZapp");
            return;
        }
        onPairingStatusChangeImpl(isPaired,pairingStatus);
    }

    private native boolean clearRequestLobbyParamImpl();

    @Nullable
    private native String getDefaultClientCapImpl();

    private native long getLobbyRefreshTimeInMSImpl();

    private native int getLobbyUrlTypeImpl();

    @Nullable
    private native String getLobbyWindowTokenImpl();

    @Nullable
    private native String getZmCIDImpl();

    @Nullable
    private native String getZmDIDImpl();

    private native boolean initImpl();

    private native boolean invalidateOnZoomEventXAuthTokenImpl(@NonNull String oAuth);

    private native boolean isLobbyUserIdSameAsLoginUserIdImpl();

    private native boolean jsSdkCallResultForZoomEventsImpl(@Nullable String requestId, @Nullable String result, @Nullable String error);

    /**
     * loadOnZoomLobbyUI supplies its authToken as this second argument and the expiry in
     * milliseconds as the third.
     */
    private native boolean loadOnZoomLobbyUIImpl(@NonNull String panelUrl, @NonNull String windowToken, long tokenExpiredMS);

    private native boolean notifyOnCommonNotificationToLobbyImpl(@Nullable String result);

    /**
     * Arguments are positional: notifyOnZoomJoinStatusChange passes its windowToken first and its
     * status second.
     */
    private native boolean notifyOnZoomJoinStatusChangeImpl(@Nullable String status, @Nullable String result);

    private native boolean notifyParingStatusChangeImpl(@Nullable String windowToken);

    private native boolean notifyZpnsOnPushGetOfflineZESettingDataImpl(@Nullable String receiveData, long result, long error);

    private native boolean notifyZpnsOnPushSetOfflineZESettingDataImpl(@Nullable String windowToken, long status);

    private native boolean onGetZETokenWithFileIdDoneImpl(@Nullable String fileId, @Nullable String zeToken, @Nullable String resultMsg);

    private native boolean onHybridInfoEventImpl(@NonNull String json);

    private native boolean onHybridMenuEventImpl(@NonNull String json);

    private native boolean onHybridScanQRCodeImpl(@NonNull String windowToken, @NonNull String qrResult);

    private native boolean onMinimizeEventImpl(@NonNull String json);

    private native void onPairingStatusChangeImpl(boolean isPaired, @NonNull byte[] pairingStatus);

    private native boolean onReturnToLobbyImpl(@NonNull String json);

    private native boolean provideOnZoomEventTrackingImpl(int eventType, int suiteType, @Nullable String sourceType);

    private native boolean refreshLobbyWindowTokenImpl(boolean shouldUpdateWebServerToken);

    private native boolean releaseOnZoomUISinkImpl(boolean shouldLeaveFromMeeting);

    private native boolean resumeRefreshLobbyTokenImpl();

    private native boolean setupOnZoomUISinkImpl();

    private native boolean stopRefreshLobbyTokenImpl();

    private native boolean uninitImpl();
}
