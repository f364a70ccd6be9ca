package com.belrozo.videobox.sip.server;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.nos.NosHelper;
import com.belrozo.videobox.ptapp.AutoLogoffChecker;
import com.belrozo.videobox.ptapp.PTRingMgr;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sip.SipAudioManager;
import com.belrozo.videobox.sip.ZMPhoneSearchHelper;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PtUtils;
import com.belrozo.videobox.view.sip.SipIncomePopActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.interfaces.PTUIListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.videomeetings.R;

/**
 * 管理通过推送收到的 SIP 来电（来电弹框、超时、取消、接听、拒接）。
 */
public class CmmPSINosManager implements PTUIListener {

    /** Told when the incoming-call popup closes and when a pushed call is cancelled. */
    public interface NosCallListener {
        void onSipIncomePopFinished();

        void onNosSipCallCanceled(String sid);
    }
    private static final String TAG = "CmmPSINosManager";


    private static final int MSG_INCOMING_CALL_TIMEOUT = 100;
    private static final int MSG_RESET_PENDING = 101;
    private static final long INCOMING_TIMEOUT_MS = 60000L;
    /**
     * 线程安全的单例。
     */
    @Nullable
    private static volatile CmmPSINosManager instance = null;

    private boolean handledInBackground = false;

    private volatile boolean sipServiceStarted = false;

    // 按 sid 缓存最近的 10 个来电
    @NonNull
    private LinkedHashMap<String, NosSIPCallItem> callItems = new LinkedHashMap<String, NosSIPCallItem>(10) {
        @Override
        public boolean removeEldestEntry(Map.Entry<String, NosSIPCallItem> eldest) {
            return size() > 10;
        }
    };

    @Nullable
    private String currentSid;

    // 已取消来电的 sid
    @NonNull
    private HashSet<String> pendingSids = new LinkedHashSet<>();

    private volatile boolean pendingRelease;

    @NonNull
    private List<NosCallListener> listeners = new ArrayList<>(3);

    private ConcurrentHashMap<String, Object> timeoutTokens = new ConcurrentHashMap<>();

    private List<String> pendingPushSids = Collections.synchronizedList(new ArrayList<String>());

    @NonNull
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INCOMING_CALL_TIMEOUT:
                    if (msg.obj instanceof String) {
                        String sid = (String) msg.obj;
                        NosSIPCallItem callItem = getCallItem(sid);
                        CallTraceReporter.getInstance().report(2, sid, callItem != null ? callItem.getTraceId() : sid, "mIncomeCallTimeoutHandler, timeout");
                        MemLogEx.memlog("2EtH0Uuiu9I", 1010, 2, "CmmPSINosManager.mIncomeCallTimeoutHandler,timeout", ",sid=", StringUtils.safeString(sid), ",traceId=", callItem != null ? StringUtils.safeString(callItem.getTraceId()) : "NULL");
                        if (callItem != null && callItem.isRinging()) {
                            NosCancelSIPCallItem cancelCallItem = new NosCancelSIPCallItem();
                            cancelCallItem.setSid(callItem.getSid());
                            cancelCallItem.setReason("timeout");
                            cancelCallItem.setTraceId(callItem.getTraceId());
                            cancelCallItem.setTimestamp(callItem.getTimestamp() + INCOMING_TIMEOUT_MS);
                            cancelNosSipCall(cancelCallItem);
                            markCallUnavailable(callItem);
                        }
                    }
                    break;
                case MSG_RESET_PENDING:
                    pendingRelease = false;
                    break;
                default:
                    break;
            }
        }
    };

    private IPSICallServiceListenerUI.IPSICallServiceListener sipCallListener
            = new IPSICallServiceListenerUI.IPSICallServiceListener() {

        @Override
        public void onPushPickupReady(@NonNull String sid, boolean isPickupAuthorized) {
            if (isPickupAuthorized) {
                NosSIPCallItem item = getCallItem(sid);
                if (item != null) {
                    item.setReadyToPickUp(true);
                }
            }
        }


        @Override
        public void onPushCallResult(@NonNull PhoneProtos.PSIPushCallResult pushCallResult) {
            LogHelper.e(TAG, "OnPushCallResult %s, action %d, result %d",
                    pushCallResult.getGsid(),
                    pushCallResult.getPushAction(),
                    pushCallResult.getPushResult());

            if (pushCallResult.getPushAction() == 0) {
                setRinging(pushCallResult.getGsid(), false);
            }
            if (pushCallResult.getPushAction() == 2) {
                cancelNosSipCallBySid(pushCallResult.getGsid());
            }
        }
    };

    ICallServiceListenerUI.ICallServiceListener callListener = new ICallServiceListenerUI.ICallServiceListenerAdapter() {

        @Override
        public void OnCallTerminate(@NonNull String sid, int reasonCode) {
            cancelNosSipCallBySid(sid);
        }

    };

    /**
     * Get singleton instance.
     */
    @NonNull
    public static CmmPSINosManager getInstance() {
        if (instance == null) {
            synchronized (CmmPSINosManager.class) {
                if (instance == null) {
                    instance = new CmmPSINosManager();
                }
            }
        }
        return instance;
    }

    private CmmPSINosManager() {
    }

    private void checkAutoLogoff() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AutoLogoffChecker.getInstance().checkTask();
            }
        });
    }

    public void addCallItem(@NonNull NosSIPCallItem callItem) {
        NosSIPCallItem old = callItems.get(callItem.getSid());
        if (old == null) {
            callItems.put(callItem.getSid(), callItem);
        }
    }

    /**
     * 检查当前呼叫是否仍在响铃。
     */
    public boolean isCurrentCallRinging() {
        return isCallRinging(currentSid);
    }

    private boolean isSipCallBusy() {
        return CmmSIPCallManager.getInstance().hidePhoneInComingCallWhileInMeeting()||CmmSIPCallManager.getInstance().hidePhoneInComingCallWhileOnCall();
    }


    private boolean isCurrentCallValid() {
        return isCallValid(getCurrentCallItem());
    }

    /**
     * 获取 NosSIPCallItem。
     *
     * @param sid sid
     */
    @Nullable
    public NosSIPCallItem getCallItem(@Nullable String sid) {
        if (StringUtils.isEmptyOrNull(sid)) {
            return null;
        }
        return callItems.get(sid);
    }

    public void cancelNosSipCall(@NonNull NosCancelSIPCallItem cancelItem) {
        CallTraceReporter.getInstance().report(1, cancelItem.getSid(), cancelItem.getTraceId(), "[CmmPSINosManager.cancelNosSIPCall]");
        MemLogEx.memlog("2EtNMYFb2h7", 1010, 2, "CmmPSINosManager.cancelNosSIPCall", ",sid=", StringUtils.safeString(cancelItem.getSid()), ",traceId=", StringUtils.safeString(cancelItem.getTraceId()));
        checkMissedCallNotification(cancelItem);
        cancelNosSipCallBySid(cancelItem.getSid());
        checkAutoLogoff();
    }

    public void cancelNosSipCallBySid(String sid) {
        String temp = String.format("cancelNosSIPCall, sid:%s,curSid:%s, sid == curSid:%b",
                sid, currentSid, StringUtils.isEqual(sid, currentSid));
        LogHelper.e(TAG, temp);

        NosSIPCallItem nosSIPCallItem = getCallItem(sid);
        if (nosSIPCallItem != null) {
            CallTraceReporter.getInstance().report(1, nosSIPCallItem.getSid(), nosSIPCallItem.getTraceId(), "[CmmPSINosManager.cancelNosSIPCall]".concat(temp));
            MemLogEx.memlog("2EtNMYFb2h9", 1010, 2, "CmmPSINosManager.cancelNosSIPCall", ",sid=", StringUtils.safeString(nosSIPCallItem.getSid()), ",curSidSafe=", StringUtils.safeString(currentSid));
        }
        if (!TextUtils.isEmpty(sid)) {
            removeIncomingCallTimeout(sid);
            checkRemoveSipIncomeNotification(sid);
            addPendingSid(sid);
            notifyNosSipCallCanceled(sid);
            setRinging(sid, false);

            setCallStatus(sid, 30);
            if (!CmmSIPCallManager.getInstance().hasActiveCall()) {
                SipAudioManager.getInstance().stopAudio();
            }
        }

    }

    public void checkRemoveSipIncomeNotification(String sid) {
        boolean isRinging = isCurrentCallRinging();
        String temp = String.format("CmmPSINosManager.checkRemoveSipIncomeNotification, sid=%s,curSid=%s,sid == curSid=%b,isNosRing=%b", StringUtils.safeString(sid) , StringUtils.safeString(currentSid), StringUtils.isEqual(sid, currentSid), isRinging);
        NosSIPCallItem nosSipCall = getCurrentCallItem();
        if(nosSipCall != null) {
            CallTraceReporter.getInstance().report(1, nosSipCall.getSid(), nosSipCall.getTraceId(), "[CmmPSINosManager.checkRemoveSipIncomeNotification]".concat(temp));
        }

        MemLogEx.memlog("2EtNMYFb2hA", 1010, 2, "CmmPSINosManager.checkRemoveSipIncomeNotification", ",sid=", StringUtils.safeString(sid), ",curSid=", StringUtils.safeString(currentSid), ",isNosRing=", isRinging);
        if (nosSipCall != null && nosSipCall.getSid() != null && nosSipCall.getSid().equals(sid) && isRinging) {
            CallTraceReporter.getInstance().report(1, nosSipCall.getSid(), nosSipCall.getTraceId(), "[CmmPSINosManager.checkRemoveSipIncomeNotification.removeSipIncomeNotification]".concat(temp));
            removeSipIncomeNotification();
            if (Looper.getMainLooper() != null) {
              new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                  boolean hasNoti = NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61);
                  CallTraceReporter.getInstance().report(1, nosSipCall.getSid(), nosSipCall.getTraceId(), "[CmmPSINosManager.checkRemoveSipIncomeNotification.removeSipIncomeNotification]hasNotification]hasNoti:"+hasNoti);
                  MemLogEx.memlog("2EtNMYFb2hB", 1010, 2, "CmmPSINosManager.checkRemoveSipIncomeNotification.removeSipIncomeNotification.run", ",sid=", StringUtils.safeString(sid),",hasNoti=",hasNoti);
                }
              }, 500L);
            }

        }
    }

    public void registerListeners() {
        IPSICallServiceListenerUI.getInstance().addListener(sipCallListener);
        ICallServiceListenerUI.getInstance().addListener(callListener);
        PTUI.getInstance().addPTUIListener(this);
    }

    /**
     * 解注册。
     */
    public void unregisterListeners() {
        IPSICallServiceListenerUI.getInstance().removeListener(sipCallListener);
        ICallServiceListenerUI.getInstance().removeListener(callListener);
        PTUI.getInstance().removePTUIListener(this);
    }

    public void clearCallItems() {
        callItems.clear();
    }

    /**
     * 清理所有 SIP call 相关变量。
     */
    public void clear() {
        currentSid = null;
        clearCallItems();
    }


    /**
     * 检查 callItem 是否在 Nos SIP call 上下文中有效。
     *
     * @param callItem
     */
    public boolean isCallValid(@Nullable NosSIPCallItem callItem) {
        return callItem != null
                && !TextUtils.isEmpty(callItem.getSid())
                && !isPendingSid(callItem.getSid())
                && callItem.isStatusValid();
    }

    /**
     * 检查来电事件是否过期。
     *
     * @param callItem
     */
    private boolean isCallExpired(@Nullable NosSIPCallItem callItem) {
        return callItem != null
                && Math.abs(CmmSIPCallManager.getCurrentTime() - callItem.getTimestamp()) > INCOMING_TIMEOUT_MS;
    }

    /**
     * 检查 sid 是否已有对应的 SIP call。
     *
     * @param sid sid
     */
    private boolean isSidDuplicated(String sid) {
        return CmmSIPCallManager.getInstance().isCallSidDuplicated(sid);
    }

    public void inboundCallPushPickup(@Nullable NosSIPCallItem acceptItem, int action) {
        if (acceptItem == null) {
            return;
        }

        if (action == 0) {
            CmmSIPCallManager.getInstance().trackNosCallEvent(acceptItem, 59, 2, 20, 24, 7, "default");
        }else if (action == 1 || action == 2) {
            CmmSIPCallManager.getInstance().trackNosCallEvent(acceptItem, 59, 2, 20, 24, 7, "on_call");
        }


        LogHelper.e(TAG, "inboundCallPushPickup,%s,%s,%s",
                StringUtils.safeString(acceptItem.getSid()),
                StringUtils.safeString(acceptItem.getFrom()),
                StringUtils.safeString(acceptItem.getFromName()));
        IPSICallService sipService = CmmSIPModuleManager.getInstance().getPSICallService();
        if (sipService == null) {
            LogHelper.e(TAG, "sipAPI is NULL");
            return;
        }
        CallTraceReporter.getInstance().report(3, acceptItem.getSid(), acceptItem.getTraceId(), "inboundCallPushPickup");
        MemLogEx.memlog("2EtNMvegoXg", 1010, 2, "CmmPSINosManager.inboundCallPushPickup", ",sid=", StringUtils.safeString(acceptItem.getSid()), ",traceId=",StringUtils.safeString(acceptItem.getTraceId()), ",pushCallActionType=",action);

        setCallStatus(acceptItem.getSid(), 12);

        setRinging(acceptItem.getSid(), false);

        String existingCallId = CmmSIPCallManager.getInstance().getExistingCallId(acceptItem.getSid());
        if (StringUtils.isEmptyOrNull(existingCallId)) {
            sipService.acceptPushCall(acceptItem.getSid(), acceptItem.getFromName(), acceptItem.getFrom(),action);
        } else if (action == 0) {
            CmmSIPCallManager.getInstance().answerCall(existingCallId);
        } else if (action == 1) {
            CmmSIPCallManager.getInstance().answerCallAndHoldOthers(existingCallId);
        } else if (action == 2) {
            CmmSIPCallManager.getInstance().answerCallAndEndOthers(existingCallId);
        }
    }

    private boolean declineInboundPush(@NonNull String sid) {
        LogHelper.e(TAG, "inboundCallPushRelease, %s", sid);
        if (TextUtils.isEmpty(sid)) {
            return false;
        }
        IPSICallService sipService = CmmSIPModuleManager.getInstance().getPSICallService();
        if (sipService == null) {
            LogHelper.e(TAG, "sipAPI is NULL");
            return false;
        }

        checkRemoveSipIncomeNotification(sid);
        setCallStatus(sid, 2);
        sipService.declinePushCall(sid);
        scheduleResetPending();
        return true;
    }

    private boolean releaseInboundPush(@Nullable NosSIPCallItem nosSipCallItem) {
        if (nosSipCallItem == null) {
            return false;
        }

        String existingCallId = CmmSIPCallManager.getInstance().getExistingCallId(nosSipCallItem.getSid());
        CallTraceReporter.getInstance().report(4, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "inboundCallPushRelease, existingCallId:" + existingCallId);
        MemLogEx.memlog("2EtNMvegoXh", 1010, 2, "CmmPSINosManager.inboundCallPushRelease", ",sid=", StringUtils.safeString(nosSipCallItem.getSid()), ",traceId=",StringUtils.safeString(nosSipCallItem.getTraceId()), ",status=", nosSipCallItem.getNosCallStatus(), ",existingCallId=", existingCallId);
        boolean success;
        if (StringUtils.isEmptyOrNull(existingCallId)) {
            success= declineInboundPush(nosSipCallItem.getSid());
        } else {
            checkRemoveSipIncomeNotification(nosSipCallItem.getSid());
            setCallStatus(nosSipCallItem.getSid(), 2);
            success = CmmSIPCallManager.getInstance().declineCall(existingCallId, 6, 28);
        }
        if (!success) {
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "inboundCallPushRelease.kSIPCallInBoundPushReleaseAction_Decline fail");
            MemLogEx.memlog("2EtNMvegoXi", 1010, 2, "CmmPSINosManager.inboundCallPushRelease,fail", ",sid=", StringUtils.safeString(nosSipCallItem.getSid()));

        }
        return success;
    }

    public void notifyReceivedPushCall(@Nullable String body) {
        if (StringUtils.isEmptyOrNull(body)) {
            return;
        }
        if (sipServiceStarted) {
            IPSICallService sipService = CmmSIPModuleManager.getInstance().getPSICallService();
            if (sipService == null) {
                LogHelper.e(TAG, "notifyReceivedPushCall, callService is null");
                return;
            }
            LogHelper.e(TAG, "notifyReceivedPushCall isIgnored: %b", isSipCallBusy());
            sipService.notifyReceivedPushCall(body, isSipCallBusy());
            setupPushTokenBeforeWebLogin(sipService, body);
        } else {
            LogHelper.e(TAG, "notifyReceivedPushCall, mSIPCallServiceStarted is false");
            pendingPushSids.add(body);
        }
    }

    private void setupPushTokenBeforeWebLogin(
            @NonNull IPSICallService sipService,
            @NonNull String pushContent) {
        LogHelper.e(TAG, "setupPushTokenBeforeWebLogin start");
        mainHandler.post(() -> uploadPushToken(pushContent, sipService));
    }

    private static void uploadPushToken(@NonNull String pushContent,
                                        @NonNull IPSICallService sipService) {
        if (CmmSIPCallManager.getInstance().isPbxEnabled()) {
            IZmSignService signService = com.belrozo.videobox.ServiceLocator.getService(IZmSignService.class);
            if (signService != null && signService.getLoginApp().isWebSignedOn()) {
                return;
            }
            try {
                JSONObject contentObject = new JSONObject(pushContent);
                contentObject = contentObject.optJSONObject("content");
                if (contentObject == null) {
                    return;
                }
                String pushTokenContent = contentObject.optString("device_token");
                if (StringUtils.isEmptyOrNull(pushTokenContent)) {
                    return;
                }

                JSONObject pushTokenObj = new JSONObject(new String(Base64.decode(pushTokenContent, Base64.DEFAULT)));

                String packageName = VideoBoxApplication.getNonNullAppContext().getPackageName();
                String deviceToken = pushTokenObj.optString("deviceToken");
                String jid = pushTokenObj.optString("jid");
                String accountid = pushTokenObj.optString("accountId");

                sipService.setupPushToken(packageName, deviceToken, accountid, jid);
                LogHelper.e(TAG, "setupPushTokenBeforeWebLogin done");
            } catch (JSONException e) {
                // 推送内容格式不正确时忽略
            }
        }
    }

    private void flushPendingPushCalls() {
        if (CollectionUtils.isEmpty(pendingPushSids)) {
            return;
        }
        IPSICallService sipService = CmmSIPModuleManager.getInstance().getPSICallService();
        if (sipService == null) {
            LogHelper.e(TAG, "init notifyReceivedPushCall, callService is null");
            return;
        }
        boolean isIgnored = isSipCallBusy();
        LogHelper.e(TAG, "init notifyReceivedPushCall");
        for (String sid : pendingPushSids) {
            LogHelper.e(TAG, "init notifyReceivedPushCall, processing, isIgnored: %b", isIgnored);
            sipService.notifyReceivedPushCall(sid, isIgnored);
        }
        setupPushTokenBeforeWebLogin(sipService, pendingPushSids.get(0));
        pendingPushSids.clear();
        LogHelper.e(TAG, "init notifyReceivedPushCall, processed");
    }

    public void removeIncomingCallTimeout(@Nullable String sid) {
        CallTraceReporter.getInstance().report(1, sid, String.valueOf(System.currentTimeMillis()), "removeIncomingCallTimeoutMessage");
        MemLogEx.memlog("2EtNN7XokQU", 1010, 2, "CmmPSINosManager.removeIncomingCallTimeoutMessage", ",sid=", StringUtils.safeString(sid));
        if (StringUtils.isEmptyOrNull(sid)) {
            CallTraceReporter.getInstance().report(1, String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), "removeIncomingCallTimeoutMessage, sid is null");
            return;
        }
        Object obj = timeoutTokens.get(sid);
        if (obj != null) {
            mainHandler.removeMessages(MSG_INCOMING_CALL_TIMEOUT, obj);
            timeoutTokens.remove(sid);
        }
    }

    private void sendIncomingCallTimeoutMessage(@Nullable String sid) {
        CallTraceReporter.getInstance().report(1, sid, String.valueOf(System.currentTimeMillis()), "sendIncomingCallTimeoutMessage");
        MemLogEx.memlog("2EtNN7XokQT", 1010, 2, "CmmPSINosManager.sendIncomingCallTimeoutMessage", ",sid=", StringUtils.safeString(sid));
        if (StringUtils.isEmptyOrNull(sid)) {
            CallTraceReporter.getInstance().report(1, String.valueOf(System.currentTimeMillis()), String.valueOf(System.currentTimeMillis()), "sendIncomingCallTimeoutMessage, sid is null");
            return;
        }
        Message message = mainHandler.obtainMessage(MSG_INCOMING_CALL_TIMEOUT);
        message.obj = sid;
        timeoutTokens.put(sid, sid);
        mainHandler.sendMessageDelayed(message, INCOMING_TIMEOUT_MS);
    }

    /**
     * 进入挂起状态，2 秒后自动重置。
     */
    public void scheduleResetPending() {
        pendingRelease = true;
        mainHandler.removeMessages(MSG_RESET_PENDING);
        mainHandler.sendMessageDelayed(mainHandler.obtainMessage(MSG_RESET_PENDING), 2000);
    }

    /**
     * 是否处于挂起状态。
     */
    public boolean isPendingRelease() {
        return pendingRelease;
    }

    /**
     * 其他 SIP calls 是否处于来电状态。
     */
    private boolean hasOtherIncomingCall() {
        return CmmSIPCallManager.getInstance().isCallExists();
    }

    /**
     * 检查 sid 是否还在等待中。
     *
     * @param pendingSid sid
     */
    public boolean isPendingSid(String pendingSid) {
        if (TextUtils.isEmpty(pendingSid)) {
            return false;
        }
        return pendingSids.contains(pendingSid);
    }

    public void declineInboundCall(@Nullable NosSIPCallItem pushCallItem) {
        if (pushCallItem == null) {
            return;
        }
        pushCallItem.setReleaseReason("decline");
        releaseInboundCall(pushCallItem);
    }

    public void autoDeclineCall(@Nullable NosSIPCallItem pushCallItem) {
        if (pushCallItem == null) {
            return;
        }
        pushCallItem.setReleaseReason("autoDecline");
        releaseInboundCall(pushCallItem);
    }

    public void releaseInboundCall(@Nullable NosSIPCallItem releaseCallItem) {
        if (releaseCallItem == null) {
            return;
        }
        LogHelper.e(TAG, "releaseInboundCall, item.sid=%s", releaseCallItem.getSid());
        setRinging(releaseCallItem.getSid(), false);
        releaseInboundPush(releaseCallItem);
        checkRemoveSipIncomeNotification(releaseCallItem.getSid());
    }

    public void releaseInboundCallWithCancel(@Nullable NosSIPCallItem item) {
        if (item == null) {
            LogHelper.e(TAG, "releaseInboundCallWithCancel, item == null");
            return;
        }
        LogHelper.e(TAG, "releaseInboundCallWithCancel, item.sid=%s", item.getSid());
        if (item.canRelease()) {
            item.setReleaseReason("cancel");
            releaseInboundCall(item);
        }
    }

    public void releaseCurrentCallWithCancel() {
        NosSIPCallItem currentItem = getCurrentCallItem();
        if (currentItem == null) {
            return;
        }
        releaseInboundCallWithCancel(currentItem);
    }

    public void dismissIncomingCall(@Nullable String sid) {
        NosSIPCallItem item = getCallItem(sid);
        if (item == null) {
            return;
        }
        item.setNosCallStatus(3);
        setRinging(item.getSid(), false);
        checkRemoveSipIncomeNotification(item.getSid());
    }

    /**
     * 获取当前的 NosSIPCallItem。
     */
    @Nullable
    public NosSIPCallItem getCurrentCallItem() {
        if (TextUtils.isEmpty(currentSid)) {
            return null;
        }
        return getCallItem(currentSid);
    }

    private void setCurrentCallItem(@Nullable NosSIPCallItem currentCallItem) {
        LogHelper.e(TAG, "setNosSIPCallItem, sid:%s", currentCallItem != null ? currentCallItem.getSid() : "NULL");
        if (currentCallItem == null) {
            return;
        }
        currentSid = currentCallItem.getSid();
    }

    public void finishSipIncomePop() {
        LogHelper.e(TAG, "finishSipIncomePop");
        notifyListenersFinish();
    }

    private void notifyListenersFinish() {
        for (int i = 0; i < listeners.size(); i++) {
            NosCallListener listener = listeners.get(i);
            listener.onSipIncomePopFinished();
        }
    }

    public void notifyNosSipCallCanceled(String sid) {
        performCancelNosSipCall(sid);
    }

    private void performCancelNosSipCall(String sid) {
        LogHelper.e(TAG, "[performCancelNosSIPCall] sid:%s", sid);
        LogHelper.e(TAG, "[performCancelNosSIPCall] sid:%s,size:%d", sid, listeners.size());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNosSipCallCanceled(sid);
        }
    }

    /**
     * 检查当前的 NosSIPCallItem 是否已做过重复检查。
     *
     * @return true：已检查；false：尚未检查
     */
    private boolean isCurrentDuplicateChecked() {
        NosSIPCallItem currentItem = getCurrentCallItem();
        return currentItem != null && currentItem.isDuplicateChecked();
    }

    private boolean isCallExisting(@NonNull NosSIPCallItem callItem) {
        NosSIPCallItem currentItem = getCurrentCallItem();
        return currentItem != null
                && currentItem.getSid() != null
                && callItem.getSid() != null
                && currentItem.getSid().equals(callItem.getSid());
    }


    public void onSipCallServiceStarted() {
        sipServiceStarted = true;
        flushPendingPushCalls();
        releaseInboundCallsIfNeeded();
        NosHelper.getInstance().onSipCallServiceStarted();
        if (!isCurrentCallRinging() && isCurrentCallValid()) {
            checkNosSipCall();
        } else {
            NosSIPCallItem currentCall = getCurrentCallItem();
            if (currentCall != null) {
                CallTraceReporter.getInstance().report(2, currentCall.getSid(), currentCall.getTraceId(), "onSIPCallServiceStarted, not (!isNosSIPCallRinging() && isNosSipCallValid())");
                MemLogEx.memlog("2EtNMYFb2h6", 1010, 2, "CmmPSINosManager.onSIPCallServiceStarted,not(!isNosSIPCallRinging() && isNosSipCallValid())", ",sid=", StringUtils.safeString(currentCall.getSid()), ",traceId=",StringUtils.safeString(currentCall.getTraceId()));
            }
        }
    }

    private void releaseInboundCallsIfNeeded() {
        LogHelper.e(TAG, "checkInboundCallToRelease, size=%d", callItems.size());
        if (!callItems.isEmpty()) {
            for (Map.Entry<String, NosSIPCallItem> callItemEntry : callItems.entrySet()) {
                if (callItemEntry.getValue().canRelease()) {
                    releaseInboundPush(callItemEntry.getValue());
                }
            }
        }
    }

    /**
     * 记录已取消的 sid 以进行去重。
     *
     * @param sid sid
     */
    public void addPendingSid(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        if (!pendingSids.contains(sid)) {
            pendingSids.add(sid);
        }
    }

    private void removePendingSid(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        pendingSids.remove(sid);
    }

    private void addNosSipCallItemRelease(@Nullable NosSIPCallItem callItem) {
        if (callItem == null) {
            return;
        }
        LogHelper.e(TAG, "addNosSIPCallItemRelease, item.sid=%s", callItem.getSid());
        if (TextUtils.isEmpty(callItem.getSid())) {
            return;
        }
        CallTraceReporter.getInstance().report(0, callItem.getSid(), callItem.getTraceId(), "addNosSIPCallItemRelease");
        MemLogEx.memlog("2EtNMjnVjea", 1010, 2, "CmmPSINosManager.addNosSIPCallItemRelease", ",sid=", StringUtils.safeString(callItem.getSid()));
        NosSIPCallItem existingItem = getCallItem(callItem.getSid());
        if (existingItem == null) {
            callItem.setNosCallStatus(1);
            addCallItem(callItem);
            return;
        }
        if (existingItem.getNosCallStatus() == 0) {
            existingItem.setNosCallStatus(1);
        }
    }

    /**
     * 检查是否为后台收到的新来电，若是则设为当前呼叫。
     *
     * @param nosSipCallItem
     */
    public boolean isNewNosCallInBackground(@Nullable NosSIPCallItem nosSipCallItem) {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "isNewNosCallInBKG");
        LogHelper.e(TAG, "isNewNosCallInBKG, sId:%s", nosSipCallItem != null ? nosSipCallItem.getSid() : "");
        if (nosSipCallItem == null) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "isNewNosCallInBKG nosSIPCallItem is null");
            LogHelper.e(TAG, "isNewNosCallInBKG nosSIPCallItem is null");
            return false;
        }
        String sid = StringUtils.safeString(nosSipCallItem.getSid());
        String traceId = StringUtils.safeString(nosSipCallItem.getTraceId());
        if (isCallExisting(nosSipCallItem)) {
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "isNewNosCallInBKG, isNosSIPCallExist(nosSIPCallItem)");
            MemLogEx.memlog("2EtNMveyPfm", 1010, 2, "CmmPSINosManager.isNewNosCallInBKG,isNosSIPCallExist", ",sid=", sid, ",traceId=",traceId);
            return false;
        }
        if (isCallExpired(nosSipCallItem)) {
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "isNewNosCallInBKG, isNosSipCallExpired(nosSIPCallItem)");
            MemLogEx.memlog("2EtNMveyPfn", 1010, 2, "CmmPSINosManager.isNewNosCallInBKG,isNosSipCallExpired", ",sid=", sid, ",traceId=",traceId);
            return false;
        }
        addCallItem(nosSipCallItem);
        if (!isCallValid(nosSipCallItem)) {
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "isNewNosCallInBKG, !isNosSipCallValid(nosSIPCallItem)");
            MemLogEx.memlog("2EtNMveyPfo", 1010, 2, "CmmPSINosManager.isNewNosCallInBKG,!isNosSipCallValid(nosSIPCallItem)", ",sid=", sid, ",traceId=", traceId);
            markCallUnavailable(nosSipCallItem);
            return false;
        }
        if (isCurrentCallRinging()) {
            NosSIPCallItem currentCallItem = getCurrentCallItem();
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "isNewNosCallInBKG, isNosSIPCallRinging,curSid:" + (currentCallItem != null ? currentCallItem.getSid() : ""));
            MemLogEx.memlog("2EtNMvfG0no", 1010, 2, "CmmPSINosManager.isNewNosCallInBKG,isNosSIPCallRinging", ",sid=", sid, ",curSid=", currentCallItem == null ? "NULL" : StringUtils.safeString(currentCallItem.getSid()));
            handleCallForUnavailable(nosSipCallItem, true);
            return false;
        }
        if (isCurrentCallValid()) {
            NosSIPCallItem currentCallItem = getCurrentCallItem();
            CallTraceReporter.getInstance().report(2, nosSipCallItem.getSid(), nosSipCallItem.getTraceId(), "isNewNosCallInBKG, isNosSipCallValid, curSid:" + (currentCallItem != null ? currentCallItem.getSid() : ""));
            MemLogEx.memlog("2EtNN7XX9IO", 1010, 2, "CmmPSINosManager.isNewNosCallInBKG,isNosSipCallValid", ",sid=", sid, ",curSid=", currentCallItem == null ? "NULL" : StringUtils.safeString(currentCallItem.getSid()));
            handleCallForUnavailable(nosSipCallItem, true);
            return false;
        }
        setCurrentCallItem(nosSipCallItem);
        return true;
    }


    /**
     * 处理无法接听的来电：线路匹配或主板已初始化时自动拒接。
     *
     * @param callItem
     * @param keepCall 为 true 时跳过线路匹配检查
     */
    private void handleCallForUnavailable(@Nullable NosSIPCallItem callItem, boolean keepCall) {
        LogHelper.e(TAG, "handleCallForUnavailable, sid:%s,keepCall:%b", callItem != null ? callItem.getSid() : "NULL", keepCall);
        if (callItem == null) {
            return;
        }
        String sid = StringUtils.safeString(callItem.getSid());
        String traceId = StringUtils.safeString(callItem.getTraceId());
        if (!keepCall) {
            CmmSIPLine line = CallParkManager.getInstance().getCurrentLine();
            if (line != null && !line.isShared()
                    && CallParkManager.getInstance().isLineMatchesNosSIPCall(line.getLineId(), callItem)) {
                CallTraceReporter.getInstance().report(2, callItem.getSid(), callItem.getTraceId(), "handleCallForUnavailable, isLineMatchesNosSIPCall");
                MemLogEx.memlog("2EtNMjnE8Wa", 1010, 2, "CmmPSINosManager.handleCallForUnavailable,isLineMatchesNosSIPCall", ",sid=", sid, ",traceId=", traceId);
                autoDeclineCall(callItem);
                return;
            }
        }
        boolean mainboardInited = ZmMainBoardMgr.getMainboard() != null
                && ZmMainBoardMgr.getMainboard().isInitialized();
        MemLogEx.memlog("2EtNMjnE8Wb", 1010, 2, "CmmPSINosManager.handleCallForUnavailable", ",sid=", sid, ",traceId=", traceId, ",mainboardInited=", mainboardInited);
        if (mainboardInited) {
            CallTraceReporter.getInstance().report(2, callItem.getSid(), callItem.getTraceId(), "handleCallForUnavailable");
            autoDeclineCall(callItem);
        } else {
            CallTraceReporter.getInstance().report(2, callItem.getSid(), callItem.getTraceId(), "handleCallForUnavailable, ignore");
        }
    }

    /**
     * 按无法接听处理来电（含线路匹配检查）。
     *
     * @param callItem
     */
    private void markCallUnavailable(@Nullable NosSIPCallItem callItem) {
        handleCallForUnavailable(callItem, false);
    }

    /**
     * 检查被取消的来电是否需要发送 missed notification。
     *
     * @param cancelItem
     */
    private void checkMissedCallNotification(@Nullable NosCancelSIPCallItem cancelItem) {
        if (cancelItem == null || TextUtils.isEmpty(cancelItem.getSid())) {
            return;
        }
        LogHelper.e(TAG, "checkMissedNosSIPCallItemInCache, sid:%s", cancelItem.getSid());
        final Context context = VideoBoxApplication.getGlobalContext();
        if (context == null
                || !cancelItem.shouldNotifyMissed()) {
            return;
        }
        if (CmmSIPCallManager.getInstance().isCallSidDuplicated(cancelItem.getSid())) {
            LogHelper.e(TAG, "checkMissedNosSIPCallItemInCache, CmmSIPCallManager.getInstance().isCallSidDuplicated, sid:%s", cancelItem.getSid());
            return;
        }

        final NosSIPCallItem item = getCallItem(cancelItem.getSid());

        boolean isFxoCall = item != null && item.isEnableFXO();
            if (item != null) {
            if (item.isDuplicate() && !item.isRinging()) {
                LogHelper.e(TAG, "checkMissedNosSIPCallItemInCache, isDuplicate, sid:%s", cancelItem.getSid());
                return;
            }
            if (!item.canShowMissedNotification()) {
                LogHelper.e(TAG, "checkMissedNosSIPCallItemInCache, not canShowMissedNotification, sid:%s", cancelItem.getSid());
                return;
            }
            if (CmmSIPCallManager.getInstance().hidePhoneInComingCallWhileInMeeting()
                    || CmmSIPCallManager.getInstance().hidePhoneInComingCallWhileOnCall()) {
                LogHelper.e(TAG, "checkMissedNosSIPCallItemInCache, HidePhoneInComingCallWhileInMeeting or hidePhoneInComingCallWhileOnCall, sid:%s", cancelItem.getSid());
                return;
            }
        }
        final String sid = cancelItem.getSid();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String number = null;
                String disName = null;
                NosSIPCallItem callItemTemp = getCallItem(cancelItem.getSid());
                if (callItemTemp != null) {
                    disName = callItemTemp.getFromExtName();
                    number = callItemTemp.getFrom();
                } else {
                    disName = cancelItem.getFromName();
                    number = cancelItem.getFrom();
                }

                if (!isFxoCall) {
                    String friendDisplayName = "";
                    if (CmmSIPCallManager.isPhoneContactSearchEnabled()) {
                        friendDisplayName = ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(number, false);
                    }

                    if (!StringUtils.isEmptyOrSpace(friendDisplayName)
                            && !friendDisplayName.equals(number)) {
                        disName = friendDisplayName;
                    }
                }
                if (StringUtils.isEmptyOrSpace(disName)) {
                    if (callItemTemp == null || StringUtils.isEmptyOrNull(callItemTemp.getFromE123())) {
                        disName = cancelItem.getFrom();
                    } else {
                        disName = callItemTemp.getFromE123();
                    }
                } else if (callItemTemp != null && StringUtils.isSameString(number, disName) && !StringUtils.isEmptyOrNull(callItemTemp.getFromE123())) {
                    disName = callItemTemp.getFromE123();
                }

                NotificationMgr.NotificationInfo info = new NotificationMgr.NotificationInfo(disName,
                        context.getString(R.string.zm_sip_missed_sip_call_title_111899),
                        cancelItem.getSid(),
                        disName,
                        cancelItem.getFrom());
                NotificationMgr.showMissedCallNotification(context, sid, info);
            }
        }, 100);
    }

    public boolean isCallRinging(String sid) {
        if (TextUtils.isEmpty(sid)) {
            return false;
        }
        NosSIPCallItem callItem = getCallItem(sid);
        if (callItem != null) {
            return callItem.isRinging();
        }
        return false;
    }

    public void setRinging(@Nullable String sid, boolean isRinging) {
        if (!TextUtils.isEmpty(sid)) {
            NosSIPCallItem callItem = getCallItem(sid);
            if (callItem != null) {
                callItem.setRinging(isRinging);
            }
        }
    }

    public void cancelCurrentCall() {
        NosSIPCallItem nosCallItem = getCurrentCallItem();
        if (nosCallItem == null) {
            return;
        }
        cancelNosSipCallBySid(nosCallItem.getSid());
    }

    public boolean isHandledInBackground() {
        return handledInBackground;
    }

    public boolean isReadyToPickUp(@Nullable String sid) {
        if (StringUtils.isEmptyOrNull(sid)) {
            return false;
        }
        NosSIPCallItem item = getCallItem(sid);
        return item != null && item.isReadyToPickUp();
    }

    public void setCallStatus(@Nullable String sid, int status) {
        NosSIPCallItem sipCallItem = getCallItem(sid);
        if (sipCallItem != null) {
            sipCallItem.setNosCallStatus(status);
        }
    }

    @Nullable
    public String getSidByTraceId(@Nullable String traceId) {
        if (StringUtils.isEmptyOrNull(traceId)) {
            return null;
        }
        for (NosSIPCallItem item : callItems.values()) {
            if (StringUtils.isSameString(item.getTraceId(), traceId)) {
                return item.getSid();
            }
        }
        return null;
    }

    public void removeSipIncomeNotification() {
        NotificationMgr.removeSipIncomeNotification(VideoBoxApplication.getGlobalContext());
        PTRingMgr.getInstance().stopRing(PTRingMgr.RingType.ZoomPhone);
    }

    public void addListener3(NosCallListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener2(NosCallListener listener) {
        listeners.remove(listener);
    }

    public void showSipIncomeNotification(@NonNull NosSIPCallItem sipCallItem,
                                          boolean isInit) {
        boolean showIncomingNoti =
                NotificationMgr.showSipIncomeNotification(VideoBoxApplication.getNonNullInstance(), sipCallItem, isInit);

        MemLogEx.memlog("2EtNN7XokQS", 1010, 2, "CmmPSINosManager.showSipIncomeNotification", ",sid=", StringUtils.safeString(sipCallItem.getSid()), ",traceId=",StringUtils.safeString(sipCallItem.getTraceId()), ",needInitModule", isInit, ",showIncomingNoti=", showIncomingNoti);
        if (showIncomingNoti) {
            CallTraceReporter.getInstance().report(0, sipCallItem.getSid(), sipCallItem.getTraceId(), "showSipIncomePop, showSipIncomeNotification");
            SipAudioManager.getInstance().startAudio(0);
        } else {
            CallTraceReporter.getInstance().report(2, sipCallItem.getSid(), sipCallItem.getTraceId(), "showSipIncomePop, showSipIncomeNotification fail");
        }
        checkSipIncomeNotificationUI(VideoBoxApplication.getNonNullInstance(), sipCallItem);

    }

    public void checkSipIncomeNotificationUI(@NonNull Context context, @NonNull NosSIPCallItem sipCallItem) {
        boolean notificationPermission = true;
        if (ZmOsUtils.isAtLeastT()) {
            notificationPermission = context.checkPermission(
                    Manifest.permission.POST_NOTIFICATIONS,
                    android.os.Process.myPid(),
                    android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        CallTraceReporter.getInstance().report(0, sipCallItem.getSid(), sipCallItem.getTraceId(), "checkSipIncomeNotificationUI, notificationPermission:" + notificationPermission);
        boolean notificationEnable = true;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && ZmOsUtils.isAtLeastN()) {
            notificationEnable = notificationManager.areNotificationsEnabled();
        }
        CallTraceReporter.getInstance().report(0, sipCallItem.getSid(), sipCallItem.getTraceId(), "checkSipIncomeNotificationUI, notificationEnable:" + notificationEnable);

        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        boolean canBypass = true;
        if (notificationManager != null) {

            if (ZmOsUtils.isAtLeastO()) {
                NotificationChannel channel =  notificationManager.getNotificationChannel("zoom_phone_income_call_channel_id");
                if (channel != null) {
                    importance = channel.getImportance();
                    canBypass = channel.canBypassDnd();
                }
            }
        }
        CallTraceReporter.getInstance().report(0, sipCallItem.getSid(), sipCallItem.getTraceId(), "checkSipIncomeNotificationUI, importance:" + importance + ",bypass:"+canBypass);

        CallTraceReporter.getInstance().report(1, sipCallItem.getSid(), sipCallItem.getTraceId(), "[CmmPSINosManager.checkSipIncomeNotificationUI]hasNotification]hasNoti:" + NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61)+",main:" + (Looper.getMainLooper() != null));
        if (Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
              @Override
              public void run() {
                  boolean hasNoti = NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61);
                  CallTraceReporter.getInstance().report(1, sipCallItem.getSid(), sipCallItem.getTraceId(), "[CmmPSINosManager.checkSipIncomeNotificationUI]hasNotification2]hasNoti:" + hasNoti);
              }
            }, 500L);
        }
    }

    private void showSipIncomePop(boolean needInitModule) {
        LogHelper.e(TAG, "showSipIncomePop, needInitModule:%b", needInitModule);
        NosSIPCallItem sipCallItem = getCurrentCallItem();
        if (sipCallItem == null) {
            return;
        }
        CmmSIPCallManager.getInstance();

        setRinging(sipCallItem.getSid(), true);

        boolean mainboardInited = ZmMainBoardMgr.getMainboard() != null
                && ZmMainBoardMgr.getMainboard().isInitialized() && CmmSIPCallManager.sInit;
        CallTraceReporter.getInstance().report(0, sipCallItem.getSid(), sipCallItem.getTraceId(), "showSipIncomePop, needInitModule:" + needInitModule + ",mainboardInited:" + mainboardInited);
        MemLogEx.memlog("2EtNN7XX9IQ", 1010, 2, "CmmPSINosManager.showSipIncomePop", ",sid=", StringUtils.safeString(sipCallItem.getSid()), ",traceId=", StringUtils.safeString(sipCallItem.getTraceId()), ",needInitModule", needInitModule, ",mainboardInited=", mainboardInited);

        if (mainboardInited) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showSipIncomeNotification(sipCallItem, needInitModule);
                }
            });
        } else {
            showSipIncomeNotification(sipCallItem, needInitModule);
        }
        if (mainboardInited) {
            CmmSIPCallManager.getInstance().handleIncomingNumber(sipCallItem.getFrom(), "PBXClient_CmmPSINosManager");
        }

        // 开始响铃
        if (!ZmPTApp.getInstance().getSipApp().isMeetingAudioJoined()) {
            PTRingMgr.getInstance().checkStartRing(VideoBoxApplication.getNonNullInstance());
        }

        SipIncomePopActivity.show(VideoBoxApplication.getNonNullInstance(), sipCallItem, needInitModule);

        if (!sipCallItem.isEmergencyCall()) {
            // 紧急呼叫不设置 60 秒超时
            sendIncomingCallTimeoutMessage(sipCallItem.getSid());
        }

        checkAutoLogoff();
    }

    /**
     * 显示当前来电的弹框。
     */
    public void showPendingIncomePop() {
        showSipIncomePop(false);
    }


    public void prepareSipCall(){
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "prepareSipCall start");
        LogHelper.e(TAG, "prepareSipCall start");
        PtUtils.checkInitMainboardAndAutoSignin();
        CmmSIPCallManager.getInstance().initSipModule();
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "prepareSipCall end");
        LogHelper.e(TAG, "prepareSipCall end");
    }

    public void onCallStatusUpdate(@Nullable String sid, int status) {
    }

    @Override
    public void onDataNetworkStatusChanged(boolean state) {

    }

    @Override
    public void onPTAppEvent(int eventId, long lParam) {

    }


    @Override
    public void onPTAppCustomEvent(int eventId, long lParam) {
    }

    public void markSipServiceStarted() {
        sipServiceStarted = true;
        if (pendingPushSids != null) {
            pendingPushSids.clear();
        }
    }

    public void handleNewNosCallInBackground() {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("handleNewNosCallInBKG,start, %d", System.currentTimeMillis()));
        NosSIPCallItem nosCallItem = getCurrentCallItem();
        if (nosCallItem == null) {
            return;
        }
        CallTraceReporter.getInstance().report(0, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleNewNosCallInBKG");
        MemLogEx.memlog("2EtNN7XX9IP", 1010, 2, "CmmPSINosManager.handleNewNosCallInBKG", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",traceId=",StringUtils.safeString(nosCallItem.getTraceId()));
        LogHelper.e(TAG, "handleNewNosCallInBKG finish");
        
        handledInBackground = true;
        showSipIncomePop(true);
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("handleNewNosCallInBKG end, %d", System.currentTimeMillis()));
    
    }

    public void handleDuplicateCheckAsync(@Nullable NosSIPCallItem nosCallItem) {
        if (Looper.getMainLooper() != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleDuplicateCheckNewNosCall(nosCallItem);
                }
            });
        } else {
            handleDuplicateCheckNewNosCall(nosCallItem);
        }
    }

    private void handleDuplicateCheckNewNosCall(@Nullable NosSIPCallItem nosCallItem) {
        LogHelper.e(TAG, "handleDuplicateCheckNewNosCall");
        if (nosCallItem == null) {
            return;
        }
        CallTraceReporter.getInstance().report(0, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall");
        MemLogEx.memlog("2EtNMYFsdpA", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",traceId=",StringUtils.safeString(nosCallItem.getTraceId()));
        LogHelper.e(TAG, "handleDuplicateCheckNewNosCall, %s", nosCallItem.getSid());
     
        if (isCallExisting(nosCallItem)) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall, isNosSIPCallExist");
            MemLogEx.memlog("2EtNMYFsdpB", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,isNosSIPCallExist", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
 
            return;
        }

        if (isCallExpired(nosCallItem)) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall, isNosSipCallExpired");
            MemLogEx.memlog("2EtNMYFsdpC", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,isNosSipCallExpired", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            return;
        }

        addCallItem(nosCallItem);

        if (!isCallValid(nosCallItem)) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall, !isNosSipCallValid(nosSIPCallItem)");
            MemLogEx.memlog("2EtNMYFsdpD", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,!isNosSipCallValid", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            markCallUnavailable(nosCallItem);
            return;
        }

        if (hasOtherIncomingCall()) {
            NosSIPCallItem currentCallItem = getCurrentCallItem();
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleDuplicateCheckNewNosCall, hasOtherIncoming, curSid:" + (currentCallItem != null ? currentCallItem.getSid() : ""));
            MemLogEx.memlog("2EtNMjmwXOS", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,hasOtherIncoming", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",curSidSafe=", currentCallItem == null ? "NULL":StringUtils.safeString(currentCallItem.getSid()));
 
            setRinging(nosCallItem.getSid(), false);
            checkRemoveSipIncomeNotification(nosCallItem.getSid());
            return;
        }

        if (isCurrentCallValid()) {
            NosSIPCallItem currentCallItem = getCurrentCallItem();
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleDuplicateCheckNewNosCall, isNosSipCallValid, curSid:" + (currentCallItem != null ? currentCallItem.getSid() : ""));
            MemLogEx.memlog("2EtNMjmwXOT", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,isNosSipCallValid", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",curSidSafe=", currentCallItem == null ? "NULL":StringUtils.safeString(currentCallItem.getSid()));
            handleCallForUnavailable(nosCallItem, true);
            return;
        }

        if (ZmMainBoardMgr.getMainboard() != null
                && ZmMainBoardMgr.getMainboard().isInitialized()
                && CmmSIPCallManager.getInstance().isSipInited() && !BillingDispatcher.isCapabilityEnabled(46L)
                && !CallParkManager.getInstance().isNosSIPCallForMyAllLine(nosCallItem)) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleDuplicateCheckNewNosCall, not isNosSIPCallForMyAllLine");
            MemLogEx.memlog("2EtNMjmwXOU", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,!isNosSIPCallForMyAllLine", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            CmmSIPCallManager.getInstance().refreshLines(0L, 7);
        }

        CmmSIPCallManager sipCallManager = CmmSIPCallManager.getInstance();
        if (sipCallManager.hidePhoneInComingCallWhileInMeeting() || sipCallManager.hidePhoneInComingCallWhileOnCall()) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleDuplicateCheckNewNosCall, hideIncomingCallInMeeting");
            MemLogEx.memlog("2EtNMjnE8WW", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,hideIncomingCallInMeeting", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            return;
        }

        if (sipCallManager.isInDND()) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(), nosCallItem.getTraceId(), "handleDuplicateCheckNewNosCall, isInDND");
            MemLogEx.memlog("2EtNMjnE8WX", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall,isInDND", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            markCallUnavailable(nosCallItem);
            return;
        }

        setCurrentCallItem(nosCallItem);

        boolean isCallNotDuplicate = !CmmSIPCallManager.getInstance().isCallExists() && !CmmSIPCallManager.getInstance().isCallSidDuplicated(nosCallItem.getSid());
        MemLogEx.memlog("2EtNMjnE8WY", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",traceId=",StringUtils.safeString(nosCallItem.getTraceId()), ",notDuplicated=", isCallNotDuplicate);
        if (isCallNotDuplicate) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall,!CmmSIPCallManager.getInstance().isCallExists() && !CmmSIPCallManager.getInstance().isCallSidDuplicated(nosSIPCallItem.getSid())");
            showPendingIncomePop();
        } else {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall,not !CmmSIPCallManager.getInstance().isCallExists() && !CmmSIPCallManager.getInstance().isCallSidDuplicated(nosSIPCallItem.getSid())");
            if (CmmSIPCallManager.getInstance().isCallSidDuplicated(nosCallItem.getSid())) {
                nosCallItem.setDuplicate(true);
            }
        }


        boolean mainboardInited = ZmMainBoardMgr.getMainboard() != null &&
                ZmMainBoardMgr.getMainboard().isInitialized();
        MemLogEx.memlog("2EtNMjnE8WZ", 1010, 2, "CmmPSINosManager.handleDuplicateCheckNewNosCall", ",sid=", StringUtils.safeString(nosCallItem.getSid()), ",traceId=",StringUtils.safeString(nosCallItem.getTraceId()), ",mainboardInited=", mainboardInited, ",mainLooper=", Looper.getMainLooper() != null);
        if (mainboardInited) {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall, Mainboard.getMainboard().isInitialized()");
            if (Looper.getMainLooper() != null) {
              new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                  checkNosSipCall();
                }
              });

            } else {
              CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall,Looper.getMainLooper() == null");
              checkNosSipCall();
            }
        } else {
            CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"handleDuplicateCheckNewNosCall,not CmmSIPCallManager.isInit() && CmmSIPCallManager.getInstance().isSipInited()");
        }
    }

    public void checkNosSipCall() {
        LogHelper.e(TAG, "checkNosSipCall");

        NosSIPCallItem nosCallItem = getCurrentCallItem();
        if (nosCallItem != null) {
            CallTraceReporter.getInstance().report(0, nosCallItem.getSid(),nosCallItem.getTraceId(),"checkNosSipCall");
            MemLogEx.memlog("2EtNMvegoXj", 1010, 2, "CmmPSINosManager.checkNosSipCall", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
            if (isCurrentDuplicateChecked()) {
                LogHelper.e(TAG, "checkNosSipCall, sid:%s is isDuplicateChecked", nosCallItem.getSid());
                MemLogEx.memlog("2EtNMveyPfk", 1010, 2, "CmmPSINosManager.checkNosSipCall,isNosSipCallDuplicateChecked", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
                return;
            }

            if (!isCurrentCallValid()) {
                CallTraceReporter.getInstance().report(2, nosCallItem.getSid(),nosCallItem.getTraceId(),"checkNosSipCall, not isNosSipCallValid");
                MemLogEx.memlog("2EtNMveyPfl", 1010, 2, "CmmPSINosManager.checkNosSipCall,!isNosSipCallValid", ",sid=", StringUtils.safeString(nosCallItem.getSid()));
                checkRemoveSipIncomeNotification(nosCallItem.getSid());
                markCurrentCallStatus(nosCallItem.getSid());
                return;
            }
            if (isSidDuplicated(nosCallItem.getSid())) {
                nosCallItem.setDuplicateChecked(true);
            }
        }
    }

    /**
     * 当 sid 与当前呼叫匹配时，更新当前呼叫的状态。
     *
     * @param sid
     */
    public void markCurrentCallStatus(String sid) {
        NosSIPCallItem currentItem = getCurrentCallItem();
        if (currentItem != null && currentItem.getSid() != null && currentItem.getSid().equals(sid)) {
            currentItem.setNosCallStatus(40);
        }
    }

    /** Drops the held push call whose trace id (the integration's call id) is this one. */
    public void removeCallByTraceId(@Nullable String traceId) {
        if (StringUtils.isEmptyOrNull(traceId)) {
            return;
        }
        java.util.Iterator<NosSIPCallItem> iterator = callItems.values().iterator();
        while (iterator.hasNext()) {
            if (traceId.equals(iterator.next().getTraceId())) {
                iterator.remove();
            }
        }
    }
}
