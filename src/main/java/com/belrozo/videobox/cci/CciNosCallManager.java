/*
 * Handles an incoming call delivered by push and described by CCICallInfo. Both handleNewNosCall
 * and handleDuplicateNewCall lead into showIncomePop, which may prepare the mainboard, asks the
 * IZCCIService to show the incoming-call UI, posts a notification and starts the ring. Whether the
 * mainboard was initialized at entry decides the timing: the validity check, notification and
 * processIncomingCall either run later on the main thread, or the notification is shown at once.
 * checkNosCall drops calls whose task sid is empty by clearing notifications and the ring through
 * clearIncomeAlert. Most steps also write traces and memory logs keyed by sid and from, and the
 * notification helpers check notification state again after 500 ms.
 */
package com.belrozo.videobox.cci;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.PTRingMgr;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sip.SipAudioManager;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.PtUtils;

import us.zoom.bridge.BridgeHolder;
import us.zoom.core.data.CCICallInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.cci.IZCCIService;

public class CciNosCallManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile CciNosCallManager instance;

    private static final String TAG = "CmmCCINosManger";

    /**
     * Bound to the main looper, so runnables posted here, as in showIncomePop, run on the UI
     * thread.
     */
    private final @NonNull transient Handler mainHandler =
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                }
            }
        };

    private CciNosCallManager() {
    }

    /**
     * Double-checked locking: the unsynchronized first test lets later calls skip the lock, and
     * the second test inside the lock stops two racing first callers from each creating an
     * instance.
     */
    public static @NonNull CciNosCallManager getInstance() {
        if (instance == null) {
            synchronized (CciNosCallManager.class) {
                if (instance == null) {
                    instance = new CciNosCallManager();
                }
            }
        }

        return instance;
    }

    /**
     * Wraps the mainboard init and auto sign-in check in start and end entries in both the push
     * log and the regular log, so the time spent in between can be read from the logs. The check
     * is called on the caller's thread.
     */
    public void prepareCall() {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "prepareCCICall start");
        LogHelper.info(TAG, "prepareCCICall start");
        PtUtils.checkInitMainboardAndAutoSignin();
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "prepareCCICall end");
        LogHelper.info(TAG, "prepareCCICall end");
    }

    /**
     * Handles a push for a call that may already be known. A null callInfo is ignored. Otherwise
     * the popup path runs without module init, and checkNosCall is scheduled if the mainboard is
     * initialized afterwards.
     */
    public void handleDuplicateNewCall(@Nullable CCICallInfo callInfo) {
        LogHelper.info(TAG, "handleDuplicateCheckNewNosCall");
        if (callInfo == null) {
            return;
        }
        CallTraceReporter.getInstance().trace(0, callInfo.getTaskSid(), callInfo.getFrom(),
            "handleDuplicateCheckNewNosCall");
        MemLogEx.memlog("2Expaxhosj2", 1011, 2,
            "CmmCCINosManger.handleDuplicateCheckNewNosCall",
            ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
            ",from=", StringUtils.toSafeString(callInfo.getFrom()));
        LogHelper.info(TAG, "handleDuplicateCheckNewNosCall, %s", callInfo.getTaskSid());
        // This first mainboard check only adds a trace and a memory log; it does not change the
        // flow.
        if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
            CallTraceReporter.getInstance().trace(2, callInfo.getTaskSid(), callInfo.getFrom(),
                "handleDuplicateCheckNewNosCall, not isNosCCICallForMyAllLine");
            MemLogEx.memlog("2Expaxi6Tr6", 1011, 2,
                "CmmCCINosManger.handleDuplicateCheckNewNosCall,not isNosCCICallForMyAllLine",
                ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
                ",from=", StringUtils.toSafeString(callInfo.getFrom()));
        }
        // needInitModule is false here, unlike in handleNewNosCall; the value only reaches
        // showIncomeNotification and the logs.
        showIncomePop(callInfo, false);
        // Read again after showIncomePop, because its prepareCall may have initialized the
        // mainboard in the meantime. When the mainboard was already initialized at entry,
        // showIncomePop may also have posted checkNosCall, so the check can run twice for the same
        // call.
        if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
            CallTraceReporter.getInstance().trace(2, callInfo.getTaskSid(), callInfo.getFrom(),
                "handleDuplicateCheckNewNosCall, Mainboard.getMainboard().isInitialized()");
            // The main looper is tested for null so that, without one, the validity check still
            // runs inline on the current thread instead of being dropped.
            boolean hasMainLooper = Looper.getMainLooper() != null;
            MemLogEx.memlog("2Expaxi6Tr7", 1011, 2,
                "CmmCCINosManger.handleDuplicateCheckNewNosCall,Mainboard.isInitialized()",
                ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
                ",from=", StringUtils.toSafeString(callInfo.getFrom()),
                ",mainLooper=", hasMainLooper);
            if (hasMainLooper) {
                new Handler(Looper.getMainLooper()).post(
                    new Runnable() {
                        @Override
                        public void run() {
                            checkNosCall(callInfo);
                        }
                    }
                );
            } else {
                CallTraceReporter.getInstance().trace(2, callInfo.getTaskSid(), callInfo.getFrom(),
                    "handleDuplicateCheckNewNosCall,Looper.getMainLooper() == null");
                checkNosCall(callInfo);
            }
        } else {
            // Without an initialized mainboard, the validity check is skipped and only a trace and
            // a memory log are written.
            CallTraceReporter.getInstance().trace(2, callInfo.getTaskSid(), callInfo.getFrom(),
                "handleDuplicateCheckNewNosCall,not Mainboard.isInitialized()");
            MemLogEx.memlog("2Expaxi6Tr8", 1011, 2,
                "CmmCCINosManger.handleDuplicateCheckNewNosCall,not Mainboard.isInitialized()",
                ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
                ",from=", StringUtils.toSafeString(callInfo.getFrom()));
        }
    }

    /**
     * Shows the incoming-call UI for a push call. If the app is in front, it first prepares the
     * mainboard and returns early when the IZCCIService reports a call already in progress or
     * ringing. That early return also skips the notification and the ring.
     */
    private void showIncomePop(@NonNull CCICallInfo callInfo, boolean needInitModule) {
        LogHelper.info(TAG, "showCCIIncomePop, needInitModule:%b", needInitModule);
        // evaluated once, before prepareCall() may initialize the mainboard
        boolean isInit = ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized();
        CallTraceReporter.getInstance().trace(0, callInfo.getTaskSid(), callInfo.getFrom(),
            MessageFormatHelper.format("showCCIIncomePop, isInit:", isInit));
        MemLogEx.memlog("2Expaxi6TrA", 1011, 2,
            "CmmCCINosManger.showCCIIncomePop",
            ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
            ",from=", StringUtils.toSafeString(callInfo.getFrom()),
            ",isInit=", isInit);

        // In this foreground branch, showInComingCall can be called once here and again below,
        // either in the posted runnable or in the else branch.
        if (VideoBoxApplication.getNonNullSelfInstance().isAppInFront()) {
            LogHelper.info(TAG, "showCCIIncomePop AppInFront");
            prepareCall();
            IZCCIService service = BridgeHolder.getInstance().getService(IZCCIService.class);
            // A missing service is tolerated: the code falls through to the notification and ring
            // steps.
            if (null != service) {
                LogHelper.info(TAG, "showCCIIncomePop find IZCCIService");
                if (service.isInCallOrIncoming()) {
                    LogHelper.info(TAG, "showCCIIncomePop is in cci call, ignore this push call");
                    return;
                }
                service.showInComingCall(VideoBoxApplication.getNonNullInstance(), true);
            }
        }

        // With the mainboard ready, validation, notification and processIncomingCall are deferred
        // to the main thread through mainHandler. Otherwise the notification is shown at once and
        // processIncomingCall is not called at all.
        if (isInit) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    checkNosCall(callInfo);
                    showIncomeNotification(callInfo, needInitModule);
                    IZCCIService service = BridgeHolder.getInstance().getService(IZCCIService.class);
                    if (null != service) {
                        service.processIncomingCall(VideoBoxApplication.getNonNullInstance(), callInfo, true);
                        service.showInComingCall(VideoBoxApplication.getNonNullInstance(), true);
                    }
                }
            });
        } else {
            showIncomeNotification(callInfo, needInitModule);
            IZCCIService service = BridgeHolder.getInstance().getService(IZCCIService.class);
            if (null != service) {
                service.showInComingCall(VideoBoxApplication.getNonNullInstance(), true);
            }
        }

        // Runs on the caller's thread, apart from the posted runnable. The CCI ring starts only
        // when the SIP app reports that meeting audio is not joined.
        if (!ZmPTApp.getInstance().getSipApp().isMeetingAudioJoined()) {
            PTRingMgr.getInstance().checkStartCCIRing(VideoBoxApplication.getNonNullInstance());
        }
    }

    /**
     * Validates the call. When the call has no task sid, it removes the notification and clears
     * notifications and the CCI ring. Valid calls only produce log entries.
     */
    public void checkNosCall(@NonNull CCICallInfo callInfo) {
        LogHelper.info(TAG, "checkNosCCICall");
        String sid = StringUtils.toSafeString(callInfo.getTaskSid());
        String from = StringUtils.toSafeString(callInfo.getFrom());
        CallTraceReporter.getInstance().trace(0, sid, from,
            "checkNosCCICall");
        {
            // Validity reduces to a non-empty task sid; see isNosCallValid.
            boolean isValid = isNosCallValid(callInfo);
            MemLogEx.memlog("2Expaxi6TrB", 1011, 2,
                "CmmCCINosManger.checkNosCCICall",
                ",sid=", sid,
                ",from=", from,
                ",isValid=", isValid);

            if (!isValid) {
                CallTraceReporter.getInstance().trace(2, sid, from,
                    "checkNosCCICall, not isNosCCICallValid");
                // removeIncomeNotification calls clearIncomeAlert only when its sid is non-empty,
                // so the explicit call below covers the case where that method skips its body.
                removeIncomeNotification(callInfo);
                clearIncomeAlert();
            }
        }
    }

    /**
     * Posts the incoming-call notification. SIP audio is started only when NotificationMgr reports
     * the notification as shown, while the notification diagnostics run in both cases.
     */
    public void showIncomeNotification(@NonNull CCICallInfo callInfo, boolean needInitModule) {
        {
            String sid = StringUtils.toSafeString(callInfo.getTaskSid());
            String from = StringUtils.toSafeString(callInfo.getFrom());
            boolean ret = NotificationMgr.showIncomeNotification(VideoBoxApplication.getNonNullInstance(), callInfo);
            MemLogEx.memlog("2ExpaxiO4zC", 1011, 2,
                "CmmCCINosManger.showCCIIncomeNotification",
                ",sid=", sid,
                ",from=", from,
                ",showIncomingNoti=", ret);
            if (ret) {
                CallTraceReporter.getInstance().trace(0, sid, from,
                    "showCCIIncomeNotification, showCCIIncomeNotification");
                SipAudioManager.getInstance().startAudio(0);
            } else {
                CallTraceReporter.getInstance().trace(2, sid, from,
                    "showCCIIncomeNotification, showCCIIncomeNotification fail");
            }
        }

        checkIncomeNotificationUi(VideoBoxApplication.getNonNullInstance(), callInfo);
    }

    /**
     * Records why a notification might be hidden: the runtime permission, the app-wide switch, and
     * the channel's importance and Do Not Disturb bypass. It then records whether
     * NotificationMgr.hasNotification(…, 61) holds now and again 500 ms later. Nothing here
     * changes notification state.
     */
    public void checkIncomeNotificationUi(@NonNull Context context, @NonNull CCICallInfo callInfo) {
        // Unlike the other methods, sid and from are used as returned, without toSafeString.
        String sid = callInfo.getTaskSid();
        String from = callInfo.getFrom();

        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions it is
        // treated as granted.
        boolean notificationPermission = true;
        if (ZmOsUtils.isAtLeastT()) {
            int permission = context.checkPermission(android.Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid());
            notificationPermission = permission == PackageManager.PERMISSION_GRANTED;
        }

        CallTraceReporter.getInstance().trace(0, sid, from,
            MessageFormatHelper.format("checkCCIIncomeNotificationUI, notificationPermission:", notificationPermission));

        // areNotificationsEnabled needs API 24. Before that, or without a NotificationManager,
        // notifications are assumed enabled.
        boolean notificationEnable = true;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != manager && ZmOsUtils.isAtLeastN()) {
            notificationEnable = manager.areNotificationsEnabled();
        }
        CallTraceReporter.getInstance().trace(0, sid, from,
            MessageFormatHelper.format("checkCCIIncomeNotificationUI, notificationEnable:", notificationEnable));

        // Channels exist from API 26. If the channel is missing or the OS is older, the defaults
        // IMPORTANCE_DEFAULT (3) and bypass true remain, so the trace reads
        // "checkCCIIncomeNotificationUI, importance:3,bypass:true".
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        boolean bypass = true;
        if (null != manager && ZmOsUtils.isAtLeastO()) {
            NotificationChannel channel = manager.getNotificationChannel("zoom_phone_income_call_channel_id");
            if (channel != null) {
                importance = channel.getImportance();
                bypass = channel.canBypassDnd();
            }
        }
        CallTraceReporter.getInstance().trace(0, sid, from,
            CciLogFormatter.format("checkCCIIncomeNotificationUI, importance:", importance, ",bypass:", bypass));

        CallTraceReporter.getInstance().trace(1, sid, from,
            "[CmmCCINosManger.checkCCIIncomeNotificationUI]"
                + "hasNotification]hasNoti:" + NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61)
                + ",main:" + (Looper.getMainLooper() != null)
        );

        // The second check, 500 ms later on the main thread, shows whether the notification
        // appeared late or vanished soon after posting. With no main looper it is skipped.
        if (Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CallTraceReporter.getInstance().trace(1, sid, from,
                            "[CmmCCINosManger.checkCCIIncomeNotificationUI]"
                                + "hasNotification2]hasNoti:" + NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61)
                        );
                    }
                }, 500L);
        }
    }

    /**
     * Does nothing beyond logging when the safe sid is empty. Otherwise it calls clearIncomeAlert,
     * which clears notifications in general rather than only this call's. After 500 ms it logs
     * whether hasNotification(…, 61) still reports one.
     */
    public void removeIncomeNotification(@NonNull CCICallInfo callInfo) {
        String sid = StringUtils.toSafeString(callInfo.getTaskSid());
        String from = StringUtils.toSafeString(callInfo.getFrom());
        CallTraceReporter.getInstance().trace(1,
            sid, from,
            "[CmmCCINosManger.checkRemoveCCIIncomeNotification]");
        MemLogEx.memlog("2ExpaxiO4zA", 1011, 2,
            "CmmCCINosManger.checkRemoveCCIIncomeNotification",
            ", sid=", sid,
            ",from=", from);

        if (!StringUtils.isEmpty(sid)) {
            CallTraceReporter.getInstance().trace(1,
                sid, from,
                "[CmmCCINosManger.checkRemoveCCIIncomeNotification.removeCCIIncomeNotification]");

            clearIncomeAlert();
            if (Looper.getMainLooper() != null) {
                new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean hasNoti = NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 61);
                            MemLogEx.memlog("2ExpaxiO4zB", 1011, 2,
                                "CmmCCINosManger.checkRemoveCCIIncomeNotification.removeCCIIncomeNotification.run",
                                ", sid=", sid,
                                ",from=", from,
                                ",hasNoti=", hasNoti);
                            CallTraceReporter.getInstance().trace(1,
                                sid, from,
                                MessageFormatHelper.format("[CmmCCINosManger.checkRemoveCCIIncomeNotification.removeCCIIncomeNotification.run]hasNoti:",
                                    hasNoti)
                            );
                        }
                    }, 500L);
            }
        }
    }

    /**
     * Asks the IZCCIService to cancel the incoming call; here the service is found through
     * ServiceLocator rather than BridgeHolder. A null callInfo or a missing service makes the call
     * a no-op.
     */
    public void cancelIncomingCall(@Nullable CCICallInfo callInfo) {
        if (callInfo != null) {
            IZCCIService service = ServiceLocator.getService(IZCCIService.class);
            if (service != null) {
                service.cancelCCIIncomingCall(VideoBoxApplication.getNonNullInstance(), callInfo);
            }
        }
    }

    /**
     * Entry point for a new push call. It logs wall-clock start and end times around
     * showIncomePop, run with needInitModule true, so the push log shows the time spent on this
     * thread, not counting work posted to the main thread.
     */
    public void handleNewNosCall(@NonNull CCICallInfo callInfo) {
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("handleNewNosCCICall,start, %d", System.currentTimeMillis()));
        CallTraceReporter.getInstance().trace(0, callInfo.getTaskSid(), callInfo.getFrom(),
            "handleNewNosCCICall");
        MemLogEx.memlog("2Expaxi6Tr9", 1011, 2,
            "CmmCCINosManger.handleNewNosCCICall",
            ",sid=", StringUtils.toSafeString(callInfo.getTaskSid()),
            ",from=", StringUtils.toSafeString(callInfo.getFrom()));
        LogHelper.info(TAG, "handleNewNosCallInBKG finish");
        showIncomePop(callInfo, true);
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("handleNewNosCallInBKG end, %d", System.currentTimeMillis()));
    }

    /**
     * Calls NotificationMgr.clearAllNotifications with the global context and stops only the ring
     * of type CCI. It is used both for invalid calls and for notification removal.
     */
    public void clearIncomeAlert() {
        NotificationMgr.clearAllNotifications(VideoBoxApplication.getGlobalContext());
        PTRingMgr.getInstance().stopRing(PTRingMgr.RingType.CCI);
    }

    /**
     * Only the task sid is checked: null or zero length fails through TextUtils.isEmpty, and any
     * other value, even whitespace only, passes.
     */
    public boolean isNosCallValid(@NonNull CCICallInfo callLog) {
        if (TextUtils.isEmpty(callLog.getTaskSid())) {
            return false;
        }
        return true;
    }
}
