/*
 * Links a conference meeting to Android's self-managed telecom framework on Android 14 and later,
 * so the system sees the meeting as a call. A lazily built singleton registers a phone account,
 * places a single outgoing call through it, and keeps the CallConnection built in createConnection
 * along with silence and audio-route helpers. Hold and active changes are first requested, then
 * confirmed by a main-thread retry loop that polls the connection state every 200 ms and falls
 * back to forceUnregister after 15 failed tries. Conference callbacks pass participant and speaker
 * changes to the silence helper, and release and checkAndUnregister tear everything down and clear
 * the singleton.
 */
package com.belrozo.videobox.auto;

import android.annotation.SuppressLint;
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

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.jni.IZmConfCallback;
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.zauto.service.PhoneConnectionService;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Process-wide telecom bridge that also listens for conference callbacks; it is registered as an
 * outer listener in the constructor and removed in release.
 */
@SuppressLint("LogToZMLog")
@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class TelecomCallManager implements IZmConfCallback{

    /**
     * Cleared by release, so the next getInstance call builds a fresh manager whose flags,
     * counters and handler are reset.
     */
    private static TelecomCallManager sInstance;

    private final String mLogTag = "ZmTelecomManager";

    /**
     * Values of mPendingAction; a queued retry runnable runs only while mPendingAction still
     * matches its own target, so any newer request makes older queued runs exit.
     */
    private final int STATE_NONE = 0;

    private final int STATE_ACTIVE = 1;

    private final int STATE_ON_HOLD = 2;

    /**
     * Shared by every phone account this class builds; the static block fills it before any
     * instance exists.
     */
    public static final Bundle PHONE_ACCOUNT_EXTRAS = new Bundle();

    /**
     * Set in the constructor to the package name plus ".connectionService" and used as the id of
     * the phone account handle.
     */
    private static String connectionServiceId = "";

    static {
        PHONE_ACCOUNT_EXTRAS.putBoolean(
                PhoneAccount.EXTRA_ADD_SELF_MANAGED_CALLS_TO_INCALLSERVICE, true);
    }

    /**
     * Tracks whether the meeting is considered held; checkAndSetOnHold skips scheduling while it
     * is true.
     */
    private boolean mOnHold = false;

    /**
     * Makes placeCall2 run at most once per call; only dropCall resets it, so a new call can be
     * placed after the previous one is dropped.
     */
    private boolean mPlaceCallSent = false;

    @Nullable
    private WeakReference<ZMActivity> mActivityRef = null;

    @Nullable
    public TelecomManager mTelecomManager;

    @Nullable
    public PhoneAccount mPhoneAccount = null;

    @Nullable
    private CallConnection mConnection = null;

    private PhoneAccountHandle mAccountHandle = null;

    @Nullable
    private AudioRouteHelper mAudioRouteListener;

    @Nullable
    private CallSilenceHelper mInCallHelper;

    /**
     * Once set by forceUnregister it is never cleared on this instance, and most public entry
     * points then return early; only a new instance created after release starts with false again.
     */
    private boolean mForceUnregistered = false;

    private int mPendingAction = 0;

    /**
     * Shared capability mask applied to every connection created here and edited by
     * updateAudioType, so a change also carries over to later connections.
     */
    private int mConnectionCapabilities = 0;
    {
        mConnectionCapabilities = Connection.CAPABILITY_SUPPORT_HOLD;
        mConnectionCapabilities |= Connection.CAPABILITY_HOLD;
    }

    /**
     * Set to null by release, which turns both retry runnables and the cancel methods into no-ops.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final int RETRY_DELAY_MS = 200;

    private final int MAX_RETRY_COUNT = 15;

    /**
     * Countdown of remaining attempts for each retry loop, reset to MAX_RETRY_COUNT on success, on
     * final failure, or when a queued run is cancelled.
     */
    private int mTrySetActiveCnt = MAX_RETRY_COUNT;
    private int mUnusedCnt = MAX_RETRY_COUNT;

    private int mTrySetHoldCnt = MAX_RETRY_COUNT;

    @NonNull
    public static synchronized TelecomCallManager getInstance(@Nullable Context context) {
        if (sInstance == null) {
            sInstance = new TelecomCallManager(context);
        }
        return sInstance;
    }

    @SuppressLint("MissingPermission")
    private void registerPhoneAccount2(@NonNull Context context) {
        mTelecomManager = (TelecomManager)context.getSystemService(Context.TELECOM_SERVICE);
        ComponentName cn = new ComponentName(context, PhoneConnectionService.class.getName());

        mAccountHandle = new PhoneAccountHandle(cn, connectionServiceId);
        if (mPhoneAccount == null) {
            PhoneAccount.Builder builder = PhoneAccount.builder(mAccountHandle, "");
            if (builder == null) {
                return;
            }

            Uri address = Uri.parse("");
            if (address == null) {
                return;
            }

            builder.addSupportedUriScheme(address.getScheme());
            builder.setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED);
            builder.setExtras(PHONE_ACCOUNT_EXTRAS);

            mPhoneAccount = builder.build();
            if (mTelecomManager != null) {
                LogHelper.info(mLogTag, "registerPhoneAccount()");
                mTelecomManager.registerPhoneAccount(mPhoneAccount);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void checkAndSetOnHold() {
        if (mOnHold || mForceUnregistered) {
            return;
        }

        LogHelper.info(mLogTag, "checkAndSetonHold -> set onHold");
        cancelPendingActions();

        mPendingAction = STATE_ON_HOLD;
        mHandler.postDelayed(mSetHoldRunnable, RETRY_DELAY_MS);
    }

    /**
     * release clears the singleton, activity and handler, but the TelecomManager and handle fields
     * stay set, so the account can still be unregistered afterwards.
     */
    public void checkAndUnregister() {
        cancelPendingActions();
        release();

        if (mAccountHandle != null && mTelecomManager != null) {
            LogHelper.info(mLogTag, "checkAndUnregister -> unregisterPhoneAccount");
            mTelecomManager.unregisterPhoneAccount(mAccountHandle);
        }
    }

    /**
     * Synchronized so two callers cannot both see no connection and place two calls; the call is
     * placed and then driven to the held state by the retry loop.
     */
    public synchronized void placeCallIfNeeded() {
        if (mConnection == null && !mForceUnregistered) {
            placeCall2();
            checkAndSetOnHold();
        }
    }

    /**
     * Unlike checkAndSetOnHold, it cancels pending actions before the force-unregistered check and
     * does not skip when the target state already seems set.
     */
    public void checkAndSetActive() {
        cancelPendingActions();
        if (mForceUnregistered) {
            return;
        }

        mPendingAction = STATE_ACTIVE;
        mHandler.postDelayed(mSetActiveRunnable, RETRY_DELAY_MS);
    }

    /**
     * Returns true only if the permission is already granted; otherwise it asks the meeting
     * service to request it with code 1016 and returns false, so the grant arrives later through
     * that flow.
     */
    public boolean requestRecordAudioPermission() {
        if (mActivityRef == null) {
            return false;
        }

        ZMActivity activity = mActivityRef.get();
        if (activity == null) {
            return false;
        }

        if (PermissionUtils.isPermissionGranted(activity, "android.permission.RECORD_AUDIO")) {
            return true;
        }
        IZmMeetingService zmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (zmMeetingService != null) {
            zmMeetingService.requestPermission(activity, "android.permission.RECORD_AUDIO", 1016, 0L);
        }
        return false;
    }

    @Nullable
    public CallConnection createConnection() {
        if (!mForceUnregistered) {
            CallConnection connection = new CallConnection(this);
            Bundle callExtras = new Bundle();
            connection.setVideoState(VideoProfile.STATE_AUDIO_ONLY);
            connection.setConnectionCapabilities(mConnectionCapabilities);
            connection.setExtras(callExtras);
            mConnection = connection;
            mInCallHelper = new CallSilenceHelper(mConnection);
            mInCallHelper.setSilenceStateChangeable(true);
            mAudioRouteListener = new AudioRouteHelper(mConnection, false);
            // The audio-route listener is registered here and removed in dropCall or release.
            AudioRouteManagerFactory.getInstance().getAudioRouter().addCommunicationCallback(mAudioRouteListener);
            AudioRouteManagerFactory.getInstance().getAudioRouter().applyCommunicationDevice();
            return connection;
        }
        return null;
    }

    /**
     * Drops the call only while the stored activity is still alive. Clearing sInstance and
     * mHandler means queued retry runnables stop on their next run and the next getInstance call
     * builds a new manager.
     */
    public void release() {
        if (mAudioRouteListener != null) {
            AudioRouteManagerFactory.getInstance().getAudioRouter().removeCommunicationCallback(mAudioRouteListener);
        }

        ZmConfDefaultCallback.getInstance().unregisterOuterListener(this);
        if ((mActivityRef != null ? mActivityRef.get() : null) != null) {
            dropCall();
        }
        sInstance = null;
        mActivityRef = null;
        mHandler = null;
    }

    public void setActivity(@Nullable ZMActivity activity) {
        // A weak reference keeps the manager from holding the activity alive; passing null still
        // creates a reference whose get() returns null.
        mActivityRef = new WeakReference<>(activity);
    }

    private void changeAudioByHoldingState2(boolean hold) {
        LogHelper.info(mLogTag, "changeAudioByHoldingState(%b)", hold);
        if (!mForceUnregistered) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.changeAudioByHoldingState(hold);
            }
        }
    }

    /**
     * Routes meeting audio through the main service first and only then records the new hold flag.
     */
    public void setOnHold(boolean hold) {
        if (mForceUnregistered) {
            return;
        }

        changeAudioByHoldingState2(hold);
        mOnHold = hold;
    }

    // Only audio type 0 runs the connection in VoIP mode with hold support.
    public void updateAudioType(long audioType) {
        // Read into a local once so the null check holds even if the field changes during the
        // method. CAPABILITY_HOLD stays set either way: starting from SUPPORT_HOLD | HOLD, a
        // non-zero type leaves only HOLD.
        Connection connection = mConnection;
        if (connection == null) {
            return;
        }
        if (audioType == 0L) {
            mConnectionCapabilities |= Connection.CAPABILITY_SUPPORT_HOLD;
            connection.setAudioModeIsVoip(true);
        } else {
            mConnectionCapabilities &= ~Connection.CAPABILITY_SUPPORT_HOLD;
            connection.setAudioModeIsVoip(false);
        }
        mConnection.setConnectionCapabilities(mConnectionCapabilities);
    }

    /**
     * Resetting mPlaceCallSent allows placeCall2 to start a new call later; the connection and
     * helpers are cleared so hasActiveCall reports false afterwards.
     */
    private void dropCall() {
        if (mConnection != null) {
            LogHelper.info(mLogTag, "endcall -> dropCall");
            mConnection.dropCall();
        }
        mPlaceCallSent = false;
        mInCallHelper = null;
        if (mAudioRouteListener != null) {
            AudioRouteManagerFactory.getInstance().getAudioRouter().removeCommunicationCallback(mAudioRouteListener);
        }
        mAudioRouteListener = null;
        mConnection = null;
    }

    /**
     * Pending retries are cancelled first; otherwise a queued runnable would find no connection,
     * count down and call forceUnregister about three seconds later.
     */
    public void dropCallIfActive() {
        if (hasActiveCall()) {
            LogHelper.info(mLogTag, "checkAndDropCall -> dropCall");
            cancelPendingActions();
            dropCall();
            mOnHold = false;
        }
    }

    /**
     * True whenever a connection object is held and the manager is not force-unregistered; it does
     * not look at the telecom state of the connection.
     */
    private boolean hasActiveCall() {
        return mConnection != null && !mForceUnregistered;
    }

    /**
     * Requests hold on the connection and refreshes the displayed caller name with the meeting
     * topic; nothing changes, mOnHold included, when the main service is unavailable.
     */
    public void holdCall() {
        if (!hasActiveCall()) {
            return;
        }

        final IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mConnection.setCallerDisplayName(mainService.getMeetingTopic(),
                    TelecomManager.PRESENTATION_ALLOWED);
            mConnection.setOnHold();
            mOnHold = true;
        }
    }

    /**
     * Permanently switches this instance away from the telecom path: marks the route listener
     * unregistered, releases connection audio, enables the new audio route, reconnects VoIP audio
     * for the current conference instance if VoIP was in use, then unregisters the account.
     */
    public void forceUnregister() {
        mForceUnregistered = true;
        if (mAudioRouteListener != null) {
            mAudioRouteListener.markUnregistered();
        }
        if (mConnection != null) {
            mConnection.releaseAudio();
        }
        AudioRouteManagerFactory.getInstance().setNewRouteEnabled(true);
        IMainService iMainService = (IMainService) JbhTimeLauncher.getServiceWithLog("ZmTelecomManager",
                "force to forceUnregisterPhoneAccount for connectionService", new Object[0],
                IMainService.class);
        if (iMainService != null && iMainService.isUseAudioVOIP()) {
            iMainService.disconnectAudio();
            iMainService.connectVoIP(
                    ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        }
        checkAndUnregister();
    }

    @Nullable
    public CallSilenceHelper getInCallHelper() {
        return mInCallHelper;
    }

    @Override
    public boolean onUserEvent(int confInstType, int eventType, long userNumber, long result, int error) {
        switch (eventType) {
            case 1:
            case 0: {
                CallSilenceHelper inCallHelper = mInCallHelper;
                if (inCallHelper != null) {
                    inCallHelper.syncParticipantCount();
                }
                return true;
            }
        }
        return IZmConfCallback.super.onUserEvent(confInstType, eventType, userNumber, result, error);
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int status, long userNumber, int error, boolean isUpdated) {
        // For statuses 9, 8, 15 and 13 the event is consumed only when a silence helper exists;
        // without one the case falls through to the default handler.
        switch (status) {
            case 9:
            case 8:
            case 15:
            case 13:
                CallSilenceHelper callSilenceHelper = mInCallHelper;
                if (callSilenceHelper != null) {
                    callSilenceHelper.syncCurrentSpeaker();
                    return true;
                }
        }
        return IZmConfCallback.super.onUserStatusChanged(confInstType, status, userNumber, error, isUpdated);
    }

    public int getConnectionCapabilities() {
        return mConnectionCapabilities;
    }

    /**
     * Leaves the meeting only while the activity is still alive and the telecom path has not been
     * force-unregistered.
     */
    public void leaveMeeting() {
        LogHelper.info(mLogTag, "leaveMeeting, isForceUnregistered = %b", mForceUnregistered);
        ZMActivity activity = null;
        if (mActivityRef != null) {
            activity = mActivityRef.get();
        }

        if (activity != null && !mForceUnregistered) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                mainService.leaveMeeting(activity);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void placeCall2() {
        if (mPlaceCallSent) {
            return;
        }

        LogHelper.info(mLogTag, "placeCall()");

        try {
            if (ZmOsUtils.isAtLeastU()) {
                Uri address = Uri.fromParts(PhoneAccount.SCHEME_TEL, "", null);

                if (mTelecomManager != null) {

                    if (mPhoneAccount == null) {
                        return;
                    }

                    PhoneAccountHandle accountHandle =
                            mPhoneAccount.getAccountHandle();

                    Bundle extras = new Bundle();
                    extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandle);

                    mTelecomManager.placeCall(address, extras);
                    mPlaceCallSent = true;
                }
            }
        } catch (SecurityException e) {
            LogHelper.error(mLogTag, "sinkConfSessionReady: failed to placeCall");
        }
    }

    /**
     * The counter is reset only when a run was actually queued; after a successful confirmation
     * the runnable has already reset it itself.
     */
    public void cancelSetActiveCallbacks() {
        if (mHandler == null) {
            return;
        }
        if (mHandler.hasCallbacks(mSetActiveRunnable)) {
            mHandler.removeCallbacks(mSetActiveRunnable);
            mTrySetActiveCnt = MAX_RETRY_COUNT;
        }
    }

    public void cancelSetHoldCallbacks() {
        if (mHandler == null) {
            return;
        }
        if (mHandler.hasCallbacks(mSetHoldRunnable)) {
            mHandler.removeCallbacks(mSetHoldRunnable);
            mTrySetHoldCnt = MAX_RETRY_COUNT;
        }
    }

    /**
     * Called before each new request so at most one retry loop is queued at any time.
     */
    public void cancelPendingActions() {
        cancelSetActiveCallbacks();
        cancelSetHoldCallbacks();
    }

    /**
     * Requests the active state and shows the meeting topic as caller name; the retry loop then
     * checks whether the connection has really become active.
     */
    public void setActive() {
        if (!hasActiveCall()) {
            return;
        }

        IMainService mainService = ServiceLocator.getService(IMainService.class);

        if (mainService != null) {
            mConnection.setCallerDisplayName(mainService.getMeetingTopic(),
                    TelecomManager.PRESENTATION_ALLOWED);
            mConnection.setActive();
            mOnHold = false;
        }
    }

    /**
     * Like setActive, but moves the connection to dialing, and mOnHold is cleared only when the
     * main service is available.
     */
    public void setDialing() {
        if (!hasActiveCall()) {
            return;
        }

        IMainService mainService = ServiceLocator.getService(IMainService.class);

        if (mainService != null) {
            mConnection.setCallerDisplayName(mainService.getMeetingTopic(),
                    TelecomManager.PRESENTATION_ALLOWED);
            mConnection.setDialing();
            mOnHold = false;
        }
    }

    /**
     * Hold retry loop: each run requests hold and reposts itself until the connection reports
     * STATE_HOLDING. Example: scheduled at 0 ms, runs at 200, 400 … 3000 ms take the count from 15
     * down to 0, and the run at 3200 ms gives up.
     */
    private final Runnable mSetHoldRunnable = new Runnable() {
        @Override
        public void run() {
            Handler h = mHandler;
            if (h == null) {
                return;
            }

            if (mPendingAction != STATE_ON_HOLD) {
                return;
            }

            // Removes any duplicate queued copy so that only the repost below stays scheduled.
            h.removeCallbacks(this);

            if (mTrySetHoldCnt <= 0) {
                LogHelper.info(mLogTag, "failed to setOnHold");
                // forceUnregister calls release, which clears mHandler, so no further runs follow;
                // the counter and pending action are then reset for a clean state.
                forceUnregister();
                mTrySetHoldCnt = MAX_RETRY_COUNT;
                mPendingAction = STATE_NONE;
                return;
            }

            if (mConnection != null) {
                int state = mConnection.getState();
                if (state == Connection.STATE_HOLDING) {
                    LogHelper.info(mLogTag, "already Hold, mTrySetHoldCnt= %d", mTrySetHoldCnt);
                    mOnHold = true;
                    mConnection.holdActive = true;
                    mTrySetHoldCnt = MAX_RETRY_COUNT;
                    mPendingAction = STATE_NONE;
                    // Hold is confirmed, so the saved audio mode is refreshed to match the held
                    // call.
                    org.webrtc.voiceengine.AudioModeController.refreshSavedMode();
                } else {
                    holdCall();
                    mTrySetHoldCnt--;
                    h.postDelayed(this, RETRY_DELAY_MS);
                }
            } else {
                LogHelper.info(mLogTag, "mCallConnection = null, mTrySetHoldCnt = %d", mTrySetHoldCnt);
                mTrySetHoldCnt--;
                h.postDelayed(this, RETRY_DELAY_MS);
            }
        }
    };

    /**
     * Same retry scheme as the hold loop, but it waits for STATE_ACTIVE and also reapplies the
     * communication device once the call is confirmed active.
     */
    private final Runnable mSetActiveRunnable = new Runnable() {
        @Override
        public void run() {
            Handler h = mHandler;
            if (h == null) {
                return;
            }

            if (mPendingAction != STATE_ACTIVE) {
                return;
            }

            h.removeCallbacks(this);

            if (mTrySetActiveCnt <= 0) {
                LogHelper.info(mLogTag, "failed to setActive");
                forceUnregister();
                mTrySetActiveCnt = MAX_RETRY_COUNT;
                mPendingAction = STATE_NONE;
                return;
            }

            if (mConnection != null) {
                int state = mConnection.getState();
                if (state == Connection.STATE_ACTIVE) {
                    LogHelper.info(mLogTag, "already active, trySetActiveCnt= %d", mTrySetActiveCnt);
                    mOnHold = false;
                    mConnection.holdActive = false;
                    mTrySetActiveCnt = MAX_RETRY_COUNT;
                    mPendingAction = STATE_NONE;
                    AudioRouteManagerFactory.getInstance().getAudioRouter().updateCommunicationDevice();
                    org.webrtc.voiceengine.AudioModeController.refreshSavedMode();
                } else {
                    setActive();
                    mTrySetActiveCnt--;
                    h.postDelayed(this, RETRY_DELAY_MS);
                }
            } else {
                LogHelper.info(mLogTag, "mCallConnection = null, trySetActiveCnt = %d", mTrySetActiveCnt);
                mTrySetActiveCnt--;
                h.postDelayed(this, RETRY_DELAY_MS);
            }
        }
    };

    private TelecomCallManager(@Nullable Context context) {
        // Builds nothing and registers no listener below Android 14, when the connection service
        // cannot be used, or without a context, leaving a manager with no phone account.
        if (mForceUnregistered || !ZmOsUtils.isAtLeastU()) {
            return;
        }
        if (!NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
            return;
        }
        if (context == null) {
            return;
        }
        connectionServiceId = context.getPackageName() + ".connectionService";
        registerPhoneAccount2(context);
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        // The stored "zm_auto_screen" preference decides the connect-service mode set on the
        // default conference context.
        boolean autoScreenSupport = ZmdbPreferenceStore.getBoolean("zm_auto_screen", false);
        if (confContext != null) {
            confContext.setConnectServiceMode(autoScreenSupport);
        }
        ZmConfDefaultCallback.getInstance().registerOuterListener(this);
    }
}
