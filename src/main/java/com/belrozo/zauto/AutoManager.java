/*
 * Presents an app session to Android Telecom as one self-managed call. A lazily created singleton
 * registers a self-managed phone account, asks TelecomManager to place a call, and keeps the
 * CallConnection built by createConnection. Hold and active changes are requested through
 * checkAndSetOnHold and checkAndSetActive. These post main-looper runnables that retry every 200
 * ms until the connection reports the wanted state, and they call forceUnregister once the retries
 * run out. State such as connection, onHold, callPlaced, pendingState and the retry counters is
 * shared between those runnables and CallConnection callbacks.
 */
package com.belrozo.zauto;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Connection;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import audioroute.helper.AudioRouteManagerFactory;
import audioroute.helper.NewAudioRouteHelper;

import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.zauto.api.AutoApi;
import com.belrozo.zauto.helper.AutoAudioRouteHelper;
import com.belrozo.zauto.helper.CallExtrasHelper;
import com.belrozo.zauto.service.PhoneConnectionService;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;

@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class AutoManager {

    /**
     * Cleared by destroy, so the next getInstance builds a fresh manager.
     */
    private static AutoManager instance;
    private final String tag = "ZmAutoManager";
    @Nullable
    private AutoApi autoApi;
    /**
     * Built from the package name in the constructor and used as the id of the phone account
     * handle.
     */
    private static String connectionServiceName = "";
    /**
     * Values for pendingState. Each runnable acts only while pendingState equals its own value, so
     * setting a new value makes a queued run of the other runnable return without doing anything.
     */
    private final int stateIdle = 0;
    private final int stateActive = 1;
    private final int stateHold = 2;
    /**
     * The manager's own view of the hold state. It is set by holdCall, activateCall, dialCall,
     * updateHoldState and the runnables' success paths.
     */
    private boolean onHold = false;
    /**
     * Makes placeCall run TelecomManager.placeCall at most once until endCall resets it.
     */
    private boolean callPlaced = false;
    private AutoAudioRouteHelper audioRouteListener;
    @Nullable
    public PhoneAccount phoneAccount = null;
    @Nullable
    public TelecomManager telecomManager;
    private CallConnection connection = null;
    private PhoneAccountHandle accountHandle = null;
    @Nullable
    private CallExtrasHelper callInfoHelper;
    /**
     * Set only in forceUnregister and never cleared on this instance; most entry points become
     * no-ops once it is set.
     */
    private boolean forceUnregistered = false;
    private int pendingState = stateIdle;
    /**
     * Copied onto each new connection in createConnection; setAudioMode toggles only the
     * SUPPORT_HOLD bit.
     */
    private int connectionCapabilities = Connection.CAPABILITY_HOLD | Connection.CAPABILITY_SUPPORT_HOLD;
    /**
     * Shared static extras given to every account build; the flag asks Telecom to also report
     * these self-managed calls to InCallService.
     */
    public static final Bundle phoneAccountExtras = new Bundle();
    static {
        phoneAccountExtras.putBoolean(PhoneAccount.EXTRA_ADD_SELF_MANAGED_CALLS_TO_INCALLSERVICE, true);
    }
    /**
     * Runs the retry runnables on the main thread; destroy sets it to null, which is why the
     * runnables and cancel methods test it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With a 200 ms delay and 15 retries, a request gives up on the 16th run, about 3.2 s after it
     * was made.
     */
    private final int retryDelayMs = 200;
    private final int maxRetries = 15;
    /**
     * Each counter returns to maxRetries on success, on giving up, or when a queued run is
     * cancelled.
     */
    private int activeRetries = maxRetries;
    private int pendingRetries = maxRetries;
    private int holdRetries = maxRetries;
    private AutoManager(@Nullable Context context){

        // Setup happens only when every condition holds. A null context gives an instance with no
        // phone account, so placeCall does nothing.
        if (!forceUnregistered && ZmOsUtils.isAtLeastU() && NewAudioRouteHelper.getInstance().canUseConnectionService2() && context != null){
            // Must be set before registerPhoneAccount, which uses it as the handle id.
            connectionServiceName = context.getPackageName() + ".connectionService";
            registerPhoneAccount(context);
            applyServiceMode(ZmdbPreferenceStore.getBoolean("zm_auto_screen", false));
        }

    }
    @NonNull
    public static synchronized AutoManager getInstance(@Nullable Context context) {
        if (instance == null) {
            instance = new AutoManager(context);
        }
        return instance;
    }

    /**
     * Fetches TelecomManager and a new handle on every call, but builds and registers the account
     * only while phoneAccount is null.
     */
    private void registerPhoneAccount(@NonNull Context context) {
        telecomManager = (TelecomManager) context.getSystemService(
                Context.TELECOM_SERVICE);
        ComponentName cn = new ComponentName(context, PhoneConnectionService.class.getName());
        accountHandle = new PhoneAccountHandle(cn, connectionServiceName);

        if (phoneAccount == null) {
            String calleeUri = "";
            final PhoneAccount.Builder builder = PhoneAccount.builder(accountHandle, calleeUri);
            if (builder != null) {
                final Uri handle = Uri.parse(calleeUri);
                if (handle != null) {
                    builder.addSupportedUriScheme(handle.getScheme());

                    // Self-managed means the app owns its own call UI and audio, rather than the
                    // system dialer.
                    builder.setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED);
                    builder.setExtras(phoneAccountExtras);
                    phoneAccount = builder.build();
                    if (telecomManager != null) {
                        LogHelper.info(tag, "registerPhoneAccount()");
                        telecomManager.registerPhoneAccount(phoneAccount);
                    }
                }
            }
        }
    }

    private void releaseAudioHelper() {
        if (autoApi != null && autoApi.getAudioCallback() != null) {
            autoApi.getAudioCallback().clearActivity();
        }
    }

    /**
     * Does nothing while already on hold. It cancels both retries first, so a queued active
     * attempt cannot undo the hold.
     */
    public void checkAndSetOnHold() {
        if (!onHold && !forceUnregistered){

            LogHelper.info(tag, "checkAndSetonHold -> set onHold");
            cancelRetries();
            pendingState = stateHold;

            handler.postDelayed(holdRunnable, retryDelayMs);
        }
    }

    /**
     * Order matters: retries stop, destroy ends the call and drops the singleton, and then the
     * account is unregistered using the handle this instance still holds.
     */
    public void checkAndUnregister() {
        cancelRetries();
        destroy();
        if (accountHandle != null && telecomManager != null){
            LogHelper.info(tag, "checkAndUnregister -> unregisterPhoneAccount");
            telecomManager.unregisterPhoneAccount(accountHandle);
        }
    }

    /**
     * Each run first removes its own queued copies, then takes one of four paths: give up when the
     * budget is spent, record success when the connection is HOLDING, request a hold and retry, or
     * wait for a connection and retry. For example, if the connection stays null, holdRetries goes
     * from 15 down to 0 over 15 runs, and the 16th run calls forceUnregister.
     */
    private final Runnable holdRunnable = new Runnable() {
        @Override
        public void run() {
            Handler h = handler;
            if (h != null && pendingState == stateHold) {
                h.removeCallbacks(this);
                if (holdRetries <= 0) {
                    LogHelper.info(tag, "failed to setOnHold");
                    forceUnregister();
                    // Restored so a later hold request gets the full budget again.
                    holdRetries = maxRetries;
                    pendingState = stateIdle;
                    return;
                }
                if (connection != null && connection.getState() == Connection.STATE_HOLDING) {
                    LogHelper.info(tag, "already Hold, mTrySetHoldCnt= %d", holdRetries);
                    onHold = true;
                    connection.onHold = true;
                    holdRetries = maxRetries;
                    pendingState = stateIdle;
                    org.webrtc.voiceengine.AudioModeController.refreshSavedMode();
                } else if (connection != null) {
                    holdCall();
                    holdRetries--;
                    h.postDelayed(this, retryDelayMs);
                } else {
                    LogHelper.info(tag, "mCallConnection = null, mTrySetHoldCnt = %d", holdRetries);
                    holdRetries--;
                    h.postDelayed(this, retryDelayMs);
                }
            }
        }
    };

    /**
     * Places the call and at once schedules a hold, so the call starts held until
     * checkAndSetActive is called. The null-connection branch of holdRunnable covers the wait
     * until createConnection stores the connection.
     */
    public synchronized void startCall() {
        if (connection == null && !forceUnregistered){
            placeCall();
            checkAndSetOnHold();
        }
    }


    /**
     * Unlike checkAndSetOnHold, there is no check of onHold here, so it schedules a run even when
     * the call is already active.
     */
    public void checkAndSetActive() {
        cancelRetries();

        if (!forceUnregistered){
            pendingState = stateActive;
            handler.postDelayed(activeRunnable, retryDelayMs);
        }

    }

    /**
     * Mirrors holdRunnable for the ACTIVE state; on success it also asks the audio router to
     * update the communication device.
     */
    private final Runnable activeRunnable = new Runnable() {
        @Override
        public void run() {
            Handler h = handler;
            if (h != null && pendingState == stateActive) {
                h.removeCallbacks(this);
                if (activeRetries <= 0) {
                    LogHelper.info(tag, "failed to setActive");
                    forceUnregister();
                    activeRetries = maxRetries;
                    pendingState = stateIdle;
                    return;
                }
                if (connection != null && connection.getState() == Connection.STATE_ACTIVE) {
                    LogHelper.info(tag, "already active, trySetActiveCnt= %d", activeRetries);
                    onHold = false;
                    connection.onHold = false;
                    activeRetries = maxRetries;
                    pendingState = stateIdle;
                    org.webrtc.voiceengine.AudioModeController.refreshSavedMode();
                    AudioRouteManagerFactory.getInstance().getAudioRouter().updateCommunicationDevice();
                } else if (connection != null) {
                    activateCall();
                    activeRetries--;
                    h.postDelayed(this, retryDelayMs);
                } else {
                    LogHelper.info(tag, "mCallConnection = null, trySetActiveCnt = %d", activeRetries);
                    activeRetries--;
                    h.postDelayed(this, retryDelayMs);
                }
            }
        }
    };

    /**
     * Reports the audio callback's record-permission check; returns false when no api or callback
     * is registered.
     */
    public boolean isAudioRouted() {
        if (autoApi != null && autoApi.getAudioCallback() != null) {
            return autoApi.getAudioCallback().checkRecordPermission();
        }

        return false;
    }


    /**
     * Returns null after forceUnregister. Otherwise it replaces the stored connection, the extras
     * helper and the route listener, and applies the capabilities set by any earlier setAudioMode
     * call.
     */
    @Nullable
    public CallConnection createConnection() {

        if (!forceUnregistered){
            final Bundle extras = new Bundle();
            final CallConnection theConnection = new CallConnection(this);
            theConnection.setVideoState(VideoProfile.STATE_AUDIO_ONLY);
            theConnection.setConnectionCapabilities(connectionCapabilities);
            theConnection.setExtras(extras);
            connection = theConnection;
            callInfoHelper = new CallExtrasHelper(theConnection);
            callInfoHelper.setSilenceStateChangeable(true);
            audioRouteListener = new AutoAudioRouteHelper(connection, false);
            AudioRouteManagerFactory.getInstance().getAudioRouter().addCommunicationCallback(audioRouteListener);
            AudioRouteManagerFactory.getInstance().getAudioRouter().applyCommunicationDevice();
            return theConnection;
        } else {

            return null;
        }
    }

    public void registerAutoApi(@NonNull AutoApi api) {
        LogHelper.info(tag, "registerAutoAPI, called");
        autoApi = api;
    }

    /**
     * Called from CallConnection.onHold and onUnhold. The audio callback is told first, then the
     * flag is recorded.
     */
    public void updateHoldState(boolean isOnHold){
        if (!forceUnregistered) {
            setAudioHoldingState(isOnHold);
            onHold = isOnHold;
        }
    }


    public void setAudioMuted(boolean muted) {
        if (autoApi != null && autoApi.getCallControlCallback() != null) {
            autoApi.getCallControlCallback().setSilenced(muted);
        }

    }

    private void releaseApi(){
        if (autoApi != null){
            autoApi.release();
        }
    }

    public void applyServiceMode(boolean showOnCar) {
        if (autoApi != null && autoApi.getActionCallback() != null){
            autoApi.getActionCallback().setConnectServiceMode(showOnCar);
        }

    }

    /**
     * Each cancel resets its counter only when its runnable is actually queued.
     */
    public void cancelRetries(){
        cancelActiveRetry();
        cancelHoldRetry();
    }

    private void setAudioHoldingState(boolean holdState) {

        LogHelper.info(tag, "changeAudioByHoldingState(%b)", holdState);
        if (!forceUnregistered && autoApi != null && autoApi.getAudioCallback() != null) {
            autoApi.getAudioCallback().changeAudioByHoldingState(holdState);
        }
    }

    public void setCallerName(@Nullable String roomName) {
        if (callInfoHelper != null) {
            callInfoHelper.setCurrentSpeaker(StringUtils.nullToEmpty(roomName));
        }
    }

    public void checkAndDropCall(){
        if (hasActiveCall()) {
            LogHelper.info(tag, "checkAndDropCall -> dropCall");
            cancelRetries();
            endCall();
            onHold = false;
        }
    }



    public void setCallInfoState(int infoState) {
        if (callInfoHelper != null) {
            callInfoHelper.setParticipantCount(infoState);
        }

    }
    /**
     * Works only on an existing connection. With mode 0, hold is allowed and the call is marked
     * VoIP. Any other value clears SUPPORT_HOLD and marks it non-VoIP: for example,
     * HOLD|SUPPORT_HOLD becomes HOLD alone, and CAPABILITY_HOLD stays set.
     */
    public void setAudioMode(long tcpAudioMode) {
        if (connection == null){
            return;
        }
        if (tcpAudioMode == 0) {
            connectionCapabilities = connectionCapabilities |Connection.CAPABILITY_SUPPORT_HOLD;
            connection.setAudioModeIsVoip(true);
        } else {
            connectionCapabilities = connectionCapabilities & ~Connection.CAPABILITY_SUPPORT_HOLD;
            connection.setAudioModeIsVoip(false);
        }
        connection.setConnectionCapabilities(connectionCapabilities);
    }

    /**
     * Passes both the manager's hold flag and the given silence flag to the audio callback.
     */
    public void notifyHoldState(boolean isHeld){
        if (autoApi != null && autoApi.getAudioCallback() != null) {
            autoApi.getAudioCallback().applyMuteState(onHold, isHeld);
        }
    }
    public void cancelActiveRetry(){
        if (handler != null && handler.hasCallbacks(activeRunnable)){
            handler.removeCallbacks(activeRunnable);
            activeRetries = maxRetries;
        }

    }
    public void cancelHoldRetry(){
        if (handler != null && handler.hasCallbacks(holdRunnable)){
            handler.removeCallbacks(holdRunnable);
            holdRetries = maxRetries;
        }
    }

    /**
     * callPlaced stays false when the manager or account is missing or a SecurityException is
     * thrown, so a later call can try again.
     */
    public void placeCall() {
        if (!callPlaced) {
            LogHelper.info(tag, "placeCall()");
            try {
                if (ZmOsUtils.isAtLeastU()) {
                    final Uri calleeUri = Uri.fromParts(PhoneAccount.SCHEME_TEL, "", null);
                    if (telecomManager != null && phoneAccount != null) {
                        final PhoneAccountHandle accountHandle = phoneAccount.getAccountHandle();
                        final Bundle extras = new Bundle();
                        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandle);
                        telecomManager.placeCall(calleeUri, extras);
                        callPlaced = true;
                    }
                }
            } catch (SecurityException e) {
                LogHelper.error(tag, "sinkConfSessionReady: failed to placeCall");
            }
        }
    }

    /**
     * Drops the connection, which disconnects it and notifies call control, then clears per-call
     * state so the next startCall can place a new call.
     */
    private void endCall(){
        if (connection != null) {
            LogHelper.info(tag, "endcall -> dropCall");
            connection.dropCall();
        }
        callPlaced = false;
        callInfoHelper = null;
        if (audioRouteListener != null){
            AudioRouteManagerFactory.getInstance().getAudioRouter().removeCommunicationCallback(audioRouteListener);
        }
        audioRouteListener = null;
        connection = null;
    }


    /**
     * Checks only that a connection exists and that the manager is not force-unregistered; the
     * connection's Telecom state is not examined.
     */
    private boolean hasActiveCall(){
        if (connection != null && !forceUnregistered){
            return true;
        }
        return false;
    }

    /**
     * After this the handler is null, and getInstance creates a new manager. The api is released
     * only after endCall, so dropCall can still notify call control.
     */
    public void destroy(){
        if (audioRouteListener != null){
            AudioRouteManagerFactory.getInstance().getAudioRouter().removeCommunicationCallback(audioRouteListener);
        }
        endCall();
        instance = null;
        releaseApi();
        handler = null;
    }

    /**
     * The flag is set first so that guarded methods stop acting. Helpers are released and the new
     * route is enabled before checkAndUnregister destroys this instance and unregisters the
     * account.
     */
    public void forceUnregister(){
        forceUnregistered = true;
        if (audioRouteListener != null){
            audioRouteListener.unregister();
        }
        if (connection != null){
            connection.releaseHelper();
        }
        AudioRouteManagerFactory.getInstance().setNewRouteEnabled(true);
        LogHelper.info(tag, "force to forceUnregisterPhoneAccount for connectionService");
        releaseAudioHelper();
        checkAndUnregister();
    }

    @Nullable
    public AutoApi getAutoApi() {
        return autoApi;
    }

    @Nullable
    public CallExtrasHelper getCallInfoHelper() {
        return callInfoHelper;
    }

    public int getConnectionCapabilities() {
        return connectionCapabilities;
    }

    /**
     * Returns an empty string when there is no api, no callback, or no topic.
     */
    @NonNull
    public String getMeetingTopic(){
        if (autoApi != null && autoApi.getActionCallback() != null){
            return StringUtils.nullToEmpty(autoApi.getActionCallback().getMeetingTopic());
        }
        return "";
    }
    /**
     * Like activateCall and holdCall, it refreshes the caller display name with the meeting topic
     * before changing state.
     */
    public void dialCall(){
        if (hasActiveCall()){
            connection.setCallerDisplayName(getMeetingTopic(), 1);
            connection.setDialing();
            onHold = false;
        }
    }

    public void activateCall(){
        if (hasActiveCall()){
            connection.setCallerDisplayName(getMeetingTopic(), 1);
            connection.setActive();
            onHold = false;
        }
    }

    public void holdCall(){
        if (hasActiveCall()){
            connection.setCallerDisplayName(getMeetingTopic(), 1);
            connection.setOnHold();
            onHold = true;
        }
    }

    /**
     * Reached from CallConnection.onDisconnect; skipped once force-unregistered.
     */
    public void leaveMeeting() {
        LogHelper.info(tag, "leaveMeeting, isForceUnregistered = %b", forceUnregistered);
        if (!forceUnregistered && autoApi != null && autoApi.getActionCallback() != null){
            autoApi.getActionCallback().leaveMeeting();
        }
    }

    /**
     * Not gated by forceUnregistered, so the dropCall made during forceUnregister still reaches
     * call control.
     */
    public void notifyCallEnd(){
        if (autoApi != null && autoApi.getCallControlCallback() != null) {
            autoApi.getCallControlCallback().endCall();
        }
    }
}
