package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.E2EECallResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The phone (SIP/PBX) call manager: the app-wide entry to the engine's call state and phone
 * telemetry. One instance, made on first use.
 */
public class CmmSIPCallManager {

    private static final CmmSIPCallManager INSTANCE = new CmmSIPCallManager();

    private CmmSIPCallManager() {
    }

    @NonNull
    public static CmmSIPCallManager getInstance() {
        return INSTANCE;
    }

    /** Whether phone calls are on for the signed-in user. */
    public boolean isSipCallEnabled() {
        return isSipCallEnabledImpl();
    }

    /** Whether the account's policy forbids phone calls. */
    public boolean isSipCallRestricted() {
        return isSipCallRestrictedImpl();
    }

    /** Whether the user may turn phone calls on. */
    /** Whether a call to the number may not be placed: calling is restricted for this account. */
    public boolean isCallRestricted(@Nullable android.content.Context context, @Nullable String number) {
        return isSipCallRestricted();
    }

    public boolean isSipCallAllowed() {
        return isSipCallAllowedImpl();
    }

    /** Whether the phone feature (tab and settings) is shown at all. */
    public boolean isSipFeatureEnabled() {
        return isSipFeatureEnabledImpl();
    }

    /** Sends one phone (v2) interaction event to the engine's telemetry. */
    public void trackPhoneV2InteractionEvents(int featureName, int eventType, int eventLocation, int eventName, int eventSource) {
        trackPhoneV2InteractionEventsImpl(featureName, eventType, eventLocation, eventName, eventSource);
    }

    /** Whether the phone runs through the Avaya integration (the engine's current PSI mode). */
    public boolean isAvayaMode() {
        return isAvayaModeImpl();
    }

    /** The PBX user status the engine last reported. */
    private int pbxUserStatus;

    /** The ZPNS (push) login status the engine last reported. */
    private int zpnsLoginStatus;

    /** Set when the engine asks the SIP service to unregister for a grace period. */
    private boolean needUnregisterForGracePeriod;

    public void onPBXUserStatusChange(int status) {
        pbxUserStatus = status;
    }


    public void onZPNSLoginStatus(int previousStatus, int nowStatus) {
        zpnsLoginStatus = nowStatus;
    }


    public void onSipServiceNeedUnregisterForGracePeriod() {
        needUnregisterForGracePeriod = true;
    }


    /** The call being handed off to another device and the hand-off's target, while one is pending. */
    @Nullable
    private String handOffCallId;

    @Nullable
    private String handOffTarget;

    /** Records the pending hand-off; nulls clear it when the hand-off ends. */
    public void updateHandOffCall(@Nullable String callId, @Nullable String target) {
        handOffCallId = callId;
        handOffTarget = target;
    }

    /** The voicemail (message-waiting) count the engine last reported, and whether new messages wait. */
    private int wmiMessageCount;

    private boolean haveNewWMIMessage;

    public void handleWMIMessageCountChanged(int oldMsgCount, int newMsgCount, boolean haveNewMsg) {
        wmiMessageCount = newMsgCount;
        haveNewWMIMessage = haveNewMsg;
    }

    /** The calls the engine started end-to-end encryption on by itself. */
    private final Set<String> autoE2EECallIds = new HashSet<>();

    /** The last end-to-end encryption start result of each call. */
    private final Map<String, E2EECallResult> e2eeResults = new HashMap<>();

    public synchronized void handleAutoE2EEStart(@Nullable String callId) {
        if (callId != null) {
            autoE2EECallIds.add(callId);
        }
    }

    public synchronized void handleE2EECallStartedResult(@Nullable String callId, @Nullable E2EECallResult result) {
        if (callId != null && result != null) {
            e2eeResults.put(callId, result);
        }
    }

    /** The emergency (911) info and address the web settings last gave. */
    @Nullable
    private PhoneProtos.CmmSIPCallEmergencyInfo webEmergencyInfo;

    @Nullable
    private PhoneProtos.CmmSIPCallAddressDetailProto webEmergencyAddress;

    public synchronized void updateEmergencyTextFromWebSettings(@Nullable PhoneProtos.CmmSIPCallEmergencyInfo info,
            @Nullable PhoneProtos.CmmSIPCallAddressDetailProto address) {
        webEmergencyInfo = info;
        webEmergencyAddress = address;
    }

    /** Whether the last nomadic 911 check matched a known location, and the location it gave. */
    private boolean nomadicMatched;

    @Nullable
    private PhoneProtos.CmmSIPCallNomadicLocation nomadicLocation;

    public synchronized void handleNomadicResult(boolean isMatched, @Nullable PhoneProtos.CmmSIPCallNomadicLocation location) {
        nomadicMatched = isMatched;
        nomadicLocation = location;
    }

    /** Each emergency call's barge-in status and the time it began. */
    private final Map<String, Integer> bargeInStatus = new HashMap<>();

    private final Map<String, Long> bargeInBeginTime = new HashMap<>();

    public synchronized void onBargeInStatusUpdated(@Nullable String callId, long beginTime, int status) {
        if (callId != null) {
            bargeInStatus.put(callId, status);
            bargeInBeginTime.put(callId, beginTime);
        }
    }

    /** The emergency-info refresh the web asked for: its type and when it is due (0: none). */
    private int emergencyRefreshType;

    private long emergencyRefreshDueAt;

    public synchronized void refreshEmergencyByWeb(int refreshType, int delaySeconds) {
        emergencyRefreshType = refreshType;
        emergencyRefreshDueAt = System.currentTimeMillis() + delaySeconds * 1000L;
    }

    /** The meeting state the meeting integration last reported. */
    private int meetingState;

    /** Per call: the meeting a peer asked it to join (number, PMI link, password, type), until joined. */
    private final Map<String, Object[]> joinMeetingRequests = new HashMap<>();

    /** Per call: the meeting number it started or was asked to join, once joined or started. */
    private final Map<String, Long> callMeetings = new HashMap<>();

    /** Per call: the peer's join-meeting result code. */
    private final Map<String, Integer> peerJoinMeetingResults = new HashMap<>();

    public synchronized void onMeetingStateChanged(int state) {
        meetingState = state;
    }

    public synchronized void onReceivedJoinMeetingRequest(@Nullable String callId, long meetingNum,
            @Nullable String pmiLink, @Nullable String pwd, int type) {
        if (callId != null) {
            joinMeetingRequests.put(callId, new Object[] {meetingNum, pmiLink, pwd, type});
        }
    }

    public synchronized void onMeetingJoinedResult(@Nullable String callId, boolean isOk) {
        if (callId == null) {
            return;
        }
        Object[] request = joinMeetingRequests.remove(callId);
        if (isOk && request != null) {
            callMeetings.put(callId, (Long) request[0]);
        }
    }

    public synchronized void onMeetingStartedResult(@Nullable String callId, long meetingNum, @Nullable String pwd,
            boolean isOk) {
        if (callId != null && isOk) {
            callMeetings.put(callId, meetingNum);
        }
    }

    public synchronized void onPeerJoinMeetingResult(@Nullable String callId, long meetingNum, int result) {
        if (callId != null) {
            peerJoinMeetingResults.put(callId, result);
        }
    }

    /** Per call: the call type and the last status the call service reported, until the call is cleaned up. */
    private final Map<String, Integer> callTypes = new HashMap<>();

    private final Map<String, Integer> callStatuses = new HashMap<>();

    /** Per call: the last call action the engine reported (action type, ok, error code). */
    private final Map<String, int[]> callActionResults = new HashMap<>();

    /** Per call: the last remote-operation failure (reason code and detail). */
    private final Map<String, Object[]> remoteOperationFailures = new HashMap<>();

    /** Per call: the last transfer result. */
    private final Map<String, Integer> transferResults = new HashMap<>();

    /** How many remote operations the engine rejected while the network was down. */
    private int remoteOperationRejectedCount;

    @Nullable
    private com.belrozo.videobox.sip.RegisterResult lastRegisterResult;

    /** The engine's call item for this call id, as its handle; null when the engine has no such call. */
    @Nullable
    public SipCall getCallItemByCallId(@Nullable String callId) {
        if (callId == null || callId.isEmpty()) {
            return null;
        }
        long handle = getCallItemByCallIdImpl(callId);
        return handle == 0L ? null : new SipCall(handle);
    }

    /** The engine's current (foreground) call item; null when there is no call. */
    @Nullable
    public SipCall getCurrentCallItem() {
        long handle = getCurrentCallItemImpl();
        return handle == 0L ? null : new SipCall(handle);
    }

    /** The current call's id; null when there is no call. */
    @Nullable
    public String getCurrentCallId() {
        ICallItemBase item = getCurrentCallItem();
        return item == null ? null : item.getCallId();
    }

    public synchronized void handleNewCallGenerated(@Nullable String callId, int type) {
        if (callId != null) {
            callTypes.put(callId, type);
        }
    }

    public synchronized void OnCallStatusUpdate(@Nullable String callId, int status) {
        if (callId != null) {
            callStatuses.put(callId, status);
        }
    }

    public synchronized void OnCallTerminate(@Nullable String callId, int reason) {
        if (callId != null) {
            callStatuses.remove(callId);
        }
    }

    /** Forgets all that was kept for a call, once every listener has handled its end. */
    public synchronized void cleanupTerminatedCall(@Nullable String callId) {
        if (callId == null) {
            return;
        }
        callTypes.remove(callId);
        callStatuses.remove(callId);
        callActionResults.remove(callId);
        remoteOperationFailures.remove(callId);
        transferResults.remove(callId);
        callTraceIds.remove(callId);
        callMediaModes.remove(callId);
        callOptionChanges.remove(callId);
        parkResults.remove(callId);
        carrierSwitchResults.remove(callId);
        callQualityFeedback.remove(callId);
        mmrTokenFailedCalls.remove(callId);
        joinMeetingRequests.remove(callId);
        callMeetings.remove(callId);
        peerJoinMeetingResults.remove(callId);
        bargeInStatus.remove(callId);
        bargeInBeginTime.remove(callId);
        autoE2EECallIds.remove(callId);
        e2eeResults.remove(callId);
    }

    public synchronized void handleCallActionResult(@Nullable String callId, int actionType, boolean bOK, int errorCode) {
        if (callId != null) {
            callActionResults.put(callId, new int[] {actionType, bOK ? 1 : 0, errorCode});
        }
    }

    public synchronized void handleCallRemoteOperationFail(@Nullable String callId, int reasonCode, @Nullable String codeDetail) {
        if (callId != null) {
            remoteOperationFailures.put(callId, new Object[] {reasonCode, codeDetail});
        }
    }

    public synchronized void onRemoteOperationRejected() {
        remoteOperationRejectedCount++;
    }

    public synchronized void handleCallTransferResult(@Nullable String callId, int transferResult) {
        if (callId != null) {
            transferResults.put(callId, transferResult);
        }
    }

    public synchronized void handleRegisterResult(@Nullable com.belrozo.videobox.sip.RegisterResult result) {
        lastRegisterResult = result;
    }

    /** The PBX feature-option bits the engine last reported as changed, and those the manager was told of one by one. */
    @Nullable
    private List<PhoneProtos.CmmPBXFeatureOptionBit> lastChangedFeatureOptions;

    private final Set<Integer> changedFeatureOptions = new HashSet<>();

    public synchronized void handlePBXFeatureOptionsChanged(@Nullable List<PhoneProtos.CmmPBXFeatureOptionBit> changedBits) {
        lastChangedFeatureOptions = changedBits;
    }

    public synchronized void onFeatureOption46Changed() {
        changedFeatureOptions.add(46);
    }

    public synchronized void onFeatureOption199Changed() {
        changedFeatureOptions.add(199);
    }

    public synchronized void onFeatureOption200Changed() {
        changedFeatureOptions.add(200);
    }

    /** The ISO country code info the engine resolved, with its country code. */
    @Nullable
    private PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto isoCountryCodeInfo;

    private int isoCountryCode;

    public synchronized void handleISOCountryCodeUpdated(@Nullable PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto info,
            int countryCode) {
        isoCountryCodeInfo = info;
        isoCountryCode = countryCode;
    }

    /** Whether the PBX user info query finished, and whether it succeeded. */
    private boolean pbxUserInfoQueryDone;

    private boolean pbxUserInfoQueryOk;

    public synchronized void handleQueryPBXUserInfoDone(boolean isOk) {
        pbxUserInfoQueryDone = true;
        pbxUserInfoQueryOk = isOk;
    }

    /** The call park groups the PBX added for the user (removed again when deleted). */
    private final Set<String> callParkGroups = new HashSet<>();

    public synchronized void handleCallParkGroupAdded(@Nullable String groupName) {
        if (groupName != null) {
            callParkGroups.add(groupName);
        }
    }

    public synchronized void handleCallParkGroupDeleted(@Nullable String groupName) {
        if (groupName != null) {
            callParkGroups.remove(groupName);
        }
    }

    /** A refresh of the phone's PBX data is pending until the scheduled refresh runs. */
    private volatile boolean refreshPending;

    @Nullable
    private android.os.Handler refreshHandler;

    public void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    /** Asks the engine to refresh the PBX data (of the given type) after delayMillis; a later call replaces an earlier one. */
    public synchronized void scheduleRefresh(int delayMillis, final int refreshType) {
        if (refreshHandler == null) {
            refreshHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(() -> {
            if (refreshPending) {
                refreshPending = false;
                refreshPBXDataImpl(refreshType);
            }
        }, delayMillis);
    }

    private native void refreshPBXDataImpl(int refreshType);

    /** Per call: its trace id, media mode, last changed call options, park result and carrier-switch result. */
    private final Map<String, String> callTraceIds = new HashMap<>();

    private final Map<String, Integer> callMediaModes = new HashMap<>();

    private final Map<String, List<PhoneProtos.SIPCallOptionFeatureBit>> callOptionChanges = new HashMap<>();

    private final Map<String, com.belrozo.videobox.view.sip.CmmCallParkParamBean> parkResults = new HashMap<>();

    private final Map<String, int[]> carrierSwitchResults = new HashMap<>();

    /** Calls whose quality feedback the engine asked for, with the sync result once it is known (null until then). */
    private final Map<String, Boolean> callQualityFeedback = new HashMap<>();

    /** Calls whose media relay token could not be had. */
    private final Set<String> mmrTokenFailedCalls = new HashSet<>();

    /** The last number the engine could not check, the PBX service range state, and the last inbound push duplicate check. */
    @Nullable
    private String lastFailedCheckNumber;

    private int pbxServiceRangeState;

    @Nullable
    private String lastPushCheckedSid;

    private boolean lastPushDuplicate;

    public synchronized void onCallItemTraceIdUpdated(@Nullable String callId, @Nullable String traceId) {
        if (callId != null) {
            callTraceIds.put(callId, traceId);
        }
    }

    public synchronized void onPBXMediaModeUpdate(@Nullable String callId, int mediaMode) {
        if (callId != null) {
            callMediaModes.put(callId, mediaMode);
        }
    }

    public synchronized void onCallOptionsChanged(@Nullable String callId,
            @Nullable List<PhoneProtos.SIPCallOptionFeatureBit> changedBits) {
        if (callId != null) {
            callOptionChanges.put(callId, changedBits);
        }
    }

    public synchronized void onParkResult(@Nullable String callId, @Nullable com.belrozo.videobox.view.sip.CmmCallParkParamBean param) {
        if (callId != null) {
            parkResults.put(callId, param);
        }
    }

    public synchronized void onSwitchCallToCarrierResult(@Nullable String callId, boolean isOk, int errorCode) {
        if (callId != null) {
            carrierSwitchResults.put(callId, new int[] {isOk ? 1 : 0, errorCode});
        }
    }

    public synchronized void notifyCallQualityFeedback(@Nullable String callId) {
        if (callId != null) {
            callQualityFeedback.put(callId, null);
        }
    }

    public synchronized void onSyncCallQualityFeedbackResult(@Nullable String callId, boolean result) {
        if (callId != null) {
            callQualityFeedback.put(callId, result);
        }
    }

    public synchronized void onRequestMMRTokenFailed(@Nullable String callId) {
        if (callId != null) {
            mmrTokenFailedCalls.add(callId);
        }
    }

    public synchronized void onCheckPhoneNumberFailed(@Nullable String number) {
        lastFailedCheckNumber = number;
    }

    public synchronized void onPBXServiceRangeChanged(int state) {
        pbxServiceRangeState = state;
    }

    public synchronized void onInboundCallPushDuplicateChecked(boolean isDuplicate, @Nullable String sid) {
        lastPushCheckedSid = sid;
        lastPushDuplicate = isDuplicate;
    }

    /** Set when a call push started the core (the mainboard was initialised for it). */
    private volatile boolean initializedByPush;

    public void setInitializedByPush(boolean value) {
        initializedByPush = value;
    }

    /** Trace ids of push calls whose cancel came, so the call the engine then reports for one is known as cancelled. */
    private final Set<String> canceledNosTraceIds = new HashSet<>();

    public synchronized void notifyNosCallCanceled(@Nullable String traceId) {
        if (traceId != null) {
            canceledNosTraceIds.add(traceId);
        }
    }

    /** The id of the call in the foreground (the one the user talks on), as the engine tracks it; null when none. */
    @Nullable
    public String getForegroundCallId() {
        return getForegroundCallIdImpl();
    }

    /** The engine's call item in the foreground; null when none. */
    @Nullable
    public ICallItemBase getForegroundCall() {
        return getCallItemByCallId(getForegroundCallId());
    }

    @Nullable
    private native String getForegroundCallIdImpl();

    /** The dialing code of the country the phone account is registered in (e.g. 1, 44), or 0 when unknown. */
    public int getCountryCode() {
        return getCountryCodeImpl();
    }

    private native int getCountryCodeImpl();

    /** A call request to the given number, with the peer's name and location label and the account's country code. */
    @NonNull
    public com.belrozo.videobox.sip.SipCallBean createCallBean(@Nullable String number, @Nullable String displayName,
            @Nullable String peerLocation) {
        com.belrozo.videobox.sip.SipCallBean bean = new com.belrozo.videobox.sip.SipCallBean();
        bean.setPeerUri(number);
        bean.setPeerName(displayName);
        bean.setPeerLocation(peerLocation);
        bean.setCountryCode(getCountryCode());
        return bean;
    }

    /** Places the call through the phone module's call service; false when there is none or the engine refuses. */
    public boolean startCall(@Nullable com.belrozo.videobox.sip.SipCallBean bean) {
        IPBXModule module = CmmSIPModuleManager.getInstance().getPbxModule(false);
        IPBXCallService service = module == null ? null : module.getCallService();
        return bean != null && service != null && service.callPeer(bean);
    }

    /** Whether the engine sends PSI (third-party phone) calls as push notifications. */
    public boolean isPsiNotificationEnabled() {
        return isPsiNotificationEnabledImpl();
    }

    /** Whether a phone call is in progress (connected or on hold). */
    public boolean hasActiveCall() {
        return hasActiveCallImpl();
    }

    /** Whether a phone call is ringing in. */
    public boolean hasIncomingCall() {
        return hasIncomingCallImpl();
    }

    private native boolean hasActiveCallImpl();

    private native boolean hasIncomingCallImpl();

    private native boolean isPsiNotificationEnabledImpl();

    private native long getCallItemByCallIdImpl(@NonNull String callId);

    /** The user's line calls on other devices that can be switched to this one (empty when none). */
    @NonNull
    public List<CmmSIPLineCallItem> getSwitchLineCallList() {
        long[] handles = getSwitchLineCallListImpl();
        List<CmmSIPLineCallItem> items = new java.util.ArrayList<>();
        if (handles != null) {
            for (long handle : handles) {
                if (handle != 0L) {
                    items.add(new CmmSIPLineCallItem(handle));
                }
            }
        }
        return items;
    }

    @Nullable
    private native long[] getSwitchLineCallListImpl();

    private native long getCurrentCallItemImpl();

    private native boolean isAvayaModeImpl();

    /** Whether this account id belongs to a partner (a connected external) account. */
    public boolean isPartnerAccount(@Nullable String accountId) {
        return accountId != null && !accountId.isEmpty() && isPartnerAccountImpl(accountId);
    }

    private native boolean isPartnerAccountImpl(@NonNull String accountId);

    /** Whether the Mitel phone system accepted the user's credentials. */
    public boolean isMitelCredentialValid() {
        return isMitelCredentialValidImpl();
    }

    private native boolean isMitelCredentialValidImpl();

    /** Shows a short informational message about the phone (a toast). */
    public void showTipMessage(@Nullable String message) {
        us.zoom.uicommon.widget.ToastUtils.show(message);
    }

    /** Shows a phone error message; held a little longer than a tip so it can be read. */
    public void showErrorMessage(@Nullable String message) {
        us.zoom.uicommon.widget.ToastUtils.show(message, android.widget.Toast.LENGTH_LONG);
    }

    /** Shows a phone toast with the icon before the text; longer than 2 seconds holds it long. A system toast takes no taps, so dismissOnTap has no effect. */
    public void showToast(@Nullable String message, int durationMs, boolean dismissOnTap,
            @Nullable android.graphics.drawable.Drawable icon) {
        if (message == null) {
            return;
        }
        CharSequence text = message;
        if (icon != null) {
            android.text.SpannableString withIcon = new android.text.SpannableString("  " + message);
            withIcon.setSpan(new android.text.style.ImageSpan(icon, android.text.style.ImageSpan.ALIGN_BOTTOM), 0, 1,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = withIcon;
        }
        us.zoom.uicommon.widget.ToastUtils.show(text,
                durationMs > 2000 ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
    }

    /** Shows a phone error as a dialog over the front screen; a toast when no screen is in front. */
    public void showErrorDialog(@Nullable String title, @Nullable String message) {
        us.zoom.uicommon.activity.ZMActivity activity = us.zoom.uicommon.activity.ZMActivity.getFrontActivity();
        if (activity == null) {
            showErrorMessage(message);
            return;
        }
        new us.zoom.uicommon.dialog.ZMAlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null)
                .show();
    }

    /** Plays one of the phone's sound files (by name, with its sound id and audio type) at this volume (0 to 1). */
    public boolean playSound(@Nullable String fileName, int soundId, int audioType, float volume) {
        return fileName != null && !fileName.isEmpty() && playSoundImpl(fileName, soundId, audioType, volume);
    }

    private native boolean playSoundImpl(@NonNull String fileName, int soundId, int audioType, float volume);

    /** Whether the user is in a meeting (connected and joined). */
    public boolean isInMeeting() {
        return com.belrozo.videobox.confapp.ConfAppHelper.isInMeeting();
    }

    private native boolean isSipCallEnabledImpl();

    private native boolean isSipCallRestrictedImpl();

    private native boolean isSipCallAllowedImpl();

    private native boolean isSipFeatureEnabledImpl();

    private native void trackPhoneV2InteractionEventsImpl(int featureName, int eventType, int eventLocation, int eventName, int eventSource);

    /** Whether the PSI phone system registers only once the app's push token is set up. */
    public boolean isPushTokenRequiredForRegistration() {
        return isPushTokenRequiredForRegistrationImpl();
    }

    /** Whether calls may be brought back into the in-call screen (e.g. after the app was restarted). */
    public boolean canResumeInCallUI() {
        return canResumeInCallUIImpl();
    }

    /** The ids of the calls the in-call screen already shows (empty when none). */
    @NonNull
    public List<String> getInCallUICallIds() {
        String[] ids = getInCallUICallIdsImpl();
        List<String> list = new java.util.ArrayList<>();
        if (ids != null) {
            java.util.Collections.addAll(list, ids);
        }
        return list;
    }

    /** Whether this call can still be taken back into the in-call screen. */
    public boolean isCallResumable(@Nullable String callId) {
        return callId != null && !callId.isEmpty() && isCallResumableImpl(callId);
    }

    /** Brings this call back into the in-call screen. */
    public void resumeInCallUI(@Nullable String callId) {
        if (callId != null && !callId.isEmpty()) {
            resumeInCallUIImpl(callId);
        }
    }

    /** Starts the phone (SIP) service. */
    public void startSip() {
        startSipImpl();
    }

    /** Stops the phone (SIP) service. */
    public void stopSip() {
        stopSipImpl();
    }

    /** Releases what the stopped phone (SIP) service holds. */
    public void releaseSip() {
        releaseSipImpl();
    }

    private native boolean isPushTokenRequiredForRegistrationImpl();

    private native boolean canResumeInCallUIImpl();

    @Nullable
    private native String[] getInCallUICallIdsImpl();

    private native boolean isCallResumableImpl(@NonNull String callId);

    private native void resumeInCallUIImpl(@NonNull String callId);

    private native void startSipImpl();

    private native void stopSipImpl();

    private native void releaseSipImpl();

    /** The call item for this call id; null when the engine has no such call. */
    @Nullable
    public SipCall getCallItemByCallID(@Nullable String callId) {
        return getCallItemByCallId(callId);
    }

    /** The PBX view of the call with this call id (its conference, path ...); null when the engine has no such call. */
    @Nullable
    public PBXCallItem getSipCall(@Nullable String callId) {
        SipCall call = getCallItemByCallId(callId);
        return call == null ? null : new PBXCallItem(call.getNativeHandle());
    }

    /** The call item for this call id; null when the engine has no such call. */
    @Nullable
    public SipCall getCallById(@Nullable String callId) {
        return getCallItemByCallId(callId);
    }

    /** Hangs up this call; credit tells the engine why it ends. */
    public boolean hangupCall(@Nullable String callId, int credit) {
        return callId != null && !callId.isEmpty() && hangupCallImpl(callId, credit);
    }

    /** Tells the engine the user performed this phone action. */
    public void performAction(int action) {
        performActionImpl(action);
    }

    /** Whether the phone call ends when the user moves it into a meeting. */
    public boolean shouldEndCallForMeeting() {
        return shouldEndCallForMeetingImpl();
    }

    /** Whether the PSI phone system is on for the user. */
    public boolean isPSIPhoneEnabled() {
        return isPSIPhoneEnabledImpl();
    }

    /** Whether phone calls are on and allowed for the user. */
    public boolean isPhoneCallEnabled() {
        return isSipCallEnabled() && !isSipCallRestricted();
    }

    /** Whether the phone system wants the user's location (emergency calling). */
    public boolean canRequestLocation() {
        return canRequestLocationImpl();
    }

    /** Whether the phone system takes a change of the user's location state now. */
    public boolean canUpdateLocationState() {
        return canUpdateLocationStateImpl();
    }

    /** Whether the call manager is set up and registered with the engine. */
    public boolean isCallManagerReady() {
        return isCallManagerReadyImpl();
    }

    @Nullable
    private us.zoom.libtools.receiver.NetworkStatusReceiver networkStatusReceiver;

    /** Tells the listener of each network change until it is removed. */
    public synchronized void addNetworkStatusListener(@Nullable us.zoom.libtools.receiver.NetworkStatusReceiver.NetworkStatusListener listener) {
        if (listener == null) {
            return;
        }
        if (networkStatusReceiver == null) {
            networkStatusReceiver = new us.zoom.libtools.receiver.NetworkStatusReceiver();
        }
        networkStatusReceiver.addListener(listener);
        com.belrozo.videobox.VideoBoxApplication app = com.belrozo.videobox.VideoBoxApplication.getInstance();
        if (app != null) {
            networkStatusReceiver.register(app);
        }
    }

    public synchronized void removeNetworkStatusListener(@Nullable us.zoom.libtools.receiver.NetworkStatusReceiver.NetworkStatusListener listener) {
        if (networkStatusReceiver == null) {
            return;
        }
        networkStatusReceiver.removeListener(listener);
        com.belrozo.videobox.VideoBoxApplication app = com.belrozo.videobox.VideoBoxApplication.getInstance();
        if (!networkStatusReceiver.hasListeners() && app != null) {
            networkStatusReceiver.unregister(app);
        }
    }

    private native boolean hangupCallImpl(@NonNull String callId, int credit);

    private native void performActionImpl(int action);

    private native boolean shouldEndCallForMeetingImpl();

    private native boolean isPSIPhoneEnabledImpl();

    private native boolean canRequestLocationImpl();

    private native boolean canUpdateLocationStateImpl();

    private native boolean isCallManagerReadyImpl();

    /** Set once the phone module was set up in this process. */
    public static volatile boolean sInit;

    /** The clock the incoming-call timeouts are measured with, in ms. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Whether the phone's contact search may look through the device's contacts. */
    public static boolean isPhoneContactSearchEnabled() {
        return isPhoneContactSearchEnabledImpl();
    }

    /** Sets up the phone module (once per process). */
    public void initSipModule() {
        if (!sInit) {
            initSipModuleImpl();
            sInit = true;
        }
    }

    public boolean isSipInited() {
        return sInit;
    }

    /** Whether incoming phone calls are kept hidden while the user is in a meeting. */
    public boolean hidePhoneInComingCallWhileInMeeting() {
        return hidePhoneInComingCallWhileInMeetingImpl();
    }

    /** Whether incoming phone calls are kept hidden while the user is on another call. */
    public boolean hidePhoneInComingCallWhileOnCall() {
        return hidePhoneInComingCallWhileOnCallImpl();
    }

    /** Whether the engine already knows a call with this push sid. */
    public boolean isCallSidDuplicated(@Nullable String sid) {
        return sid != null && !sid.isEmpty() && isCallSidDuplicatedImpl(sid);
    }

    /** The id of the engine's call for this push sid; null when there is none. */
    @Nullable
    public String getExistingCallId(@Nullable String sid) {
        return sid == null || sid.isEmpty() ? null : getExistingCallIdImpl(sid);
    }

    /** Whether the engine holds any call. */
    public boolean isCallExists() {
        return getCurrentCallItem() != null || hasActiveCall() || hasIncomingCall();
    }

    public boolean answerCall(@Nullable String callId) {
        return callId != null && !callId.isEmpty() && answerCallImpl(callId, 0);
    }

    public boolean answerCallAndHoldOthers(@Nullable String callId) {
        return callId != null && !callId.isEmpty() && answerCallImpl(callId, 1);
    }

    public boolean answerCallAndEndOthers(@Nullable String callId) {
        return callId != null && !callId.isEmpty() && answerCallImpl(callId, 2);
    }

    /** Declines this call; reason and credit tell the engine why. */
    public boolean declineCall(@Nullable String callId, int reason, int credit) {
        return callId != null && !callId.isEmpty() && declineCallImpl(callId, reason, credit);
    }

    /** Whether the cloud PBX phone is on for the user. */
    public boolean isPbxEnabled() {
        return isPbxEnabledImpl();
    }

    /** Whether the user's phone is in do-not-disturb. */
    public boolean isInDND() {
        return isInDNDImpl();
    }

    /** Asks the engine to reload the user's lines. */
    public void refreshLines(long delay, int reason) {
        refreshLinesImpl(delay, reason);
    }

    /** Tells the engine the incoming number of a pushed call, with where it came from. */
    public void handleIncomingNumber(@Nullable String number, @Nullable String source) {
        if (number != null && !number.isEmpty()) {
            handleIncomingNumberImpl(number, source == null ? "" : source);
        }
    }

    /** Sends one pushed-call event to the engine's telemetry. */
    public void trackNosCallEvent(@Nullable NosSIPCallItem item, int featureName, int eventType, int eventLocation,
            int eventName, int eventSource, @Nullable String extra) {
        trackNosCallEventImpl(item == null ? "" : (item.getSid() == null ? "" : item.getSid()),
                item == null ? "" : (item.getTraceId() == null ? "" : item.getTraceId()),
                featureName, eventType, eventLocation, eventName, eventSource, extra == null ? "" : extra);
    }

    private static native boolean isPhoneContactSearchEnabledImpl();

    private native void initSipModuleImpl();

    private native boolean hidePhoneInComingCallWhileInMeetingImpl();

    private native boolean hidePhoneInComingCallWhileOnCallImpl();

    private native boolean isCallSidDuplicatedImpl(@NonNull String sid);

    @Nullable
    private native String getExistingCallIdImpl(@NonNull String sid);

    private native boolean answerCallImpl(@NonNull String callId, int action);

    private native boolean declineCallImpl(@NonNull String callId, int reason, int credit);

    private native boolean isPbxEnabledImpl();

    private native boolean isInDNDImpl();

    private native void refreshLinesImpl(long delay, int reason);

    private native void handleIncomingNumberImpl(@NonNull String number, @NonNull String source);

    private native void trackNosCallEventImpl(@NonNull String sid, @NonNull String traceId, int featureName, int eventType,
            int eventLocation, int eventName, int eventSource, @NonNull String extra);

    /** Whether the signed-in user has the cloud PBX phone service. */
    public boolean isCloudPBXEnabled() {
        return isCloudPBXEnabledImpl();
    }

    private native boolean isCloudPBXEnabledImpl();

    /** The name shown for a call: the engine's display name, else the other party's display name. */
    @Nullable
    public String getDisplayName(@Nullable SipCall call) {
        if (call == null) {
            return null;
        }
        String name = call.getDisplayName();
        if (name == null || name.isEmpty()) {
            name = call.getPeerDisplayName();
        }
        return name;
    }

    /** Reports a call action to the engine's call event log (event, action, location, element and source codes). */
    public void logCallAction(@Nullable String callId, int event, int action, int location, int element, int source) {
        logCallActionImpl(callId == null ? "" : callId, event, action, location, element, source);
    }

    /** As logCallAction, with how long the action took (seconds). */
    public void logCallActionWithDuration(@Nullable String callId, int event, int action, int location, int element,
                                          int source, int duration) {
        logCallActionWithDurationImpl(callId == null ? "" : callId, event, action, location, element, source, duration);
    }

    private native void logCallActionImpl(@NonNull String callId, int event, int action, int location, int element, int source);

    private native void logCallActionWithDurationImpl(@NonNull String callId, int event, int action, int location,
                                                      int element, int source, int duration);

    /** How long the call has run, in seconds since it started; 0 when there is no such call or it has not started. */
    public long getCallDuration(@Nullable String callId) {
        SipCall call = getCallItemByCallId(callId);
        long startTime = call == null ? 0L : call.getCallStartTime();
        if (startTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, System.currentTimeMillis() / 1000L - startTime);
    }

    /** Whether the call is still ringing (not yet answered). */
    public boolean isCallRinging(@Nullable SipCall call) {
        return call != null && call.getCallStatus() == 1;
    }

    /** Whether the call is connected and talking, as the engine tells. */
    public boolean isCallInProgress(@Nullable SipCall call) {
        String callId = call == null ? null : call.getCallId();
        return callId != null && !callId.isEmpty() && isCallInProgressImpl(callId);
    }

    private native boolean isCallInProgressImpl(@NonNull String callId);

    /** Whether the call is on hold, as the engine tells. */
    public boolean isCallOnHold(@Nullable SipCall call) {
        String callId = call == null ? null : call.getCallId();
        return callId != null && !callId.isEmpty() && isCallOnHoldImpl(callId);
    }

    private native boolean isCallOnHoldImpl(@NonNull String callId);
}
