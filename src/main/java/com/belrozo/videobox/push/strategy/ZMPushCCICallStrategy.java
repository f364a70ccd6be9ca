/*
 * Handles contact-center call pushes whose data carries a "ccibody" JSON string. execute traces
 * the message, reads the body's action, and for miss_call and auto_offline only shows a CCI
 * notification. Any other action goes to parseCCICall, which maps the body onto CCICallInfo with
 * Gson and routes cancel_call and incoming_call to CciNosCallManager, the ringer and
 * notifications. Whether the main board is initialized decides the incoming path: if it is not, a
 * PBXJobService job is scheduled on Android O and later and the call goes to handleNewNosCall; if
 * it is, the call goes to handleDuplicateNewCall.
 */
package com.belrozo.videobox.push.strategy;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.cci.CciNosCallManager;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.PTRingMgr;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import org.json.JSONObject;

import us.zoom.core.data.CCICallInfo;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.videomeetings.R;

public class ZMPushCCICallStrategy extends ZMPushBaseStrategy {
    private static final String TAG = "ZMPushCCICallStrategy";

    private static final long serialVersionUID = 1L;

    /**
     * Any failure after the empty check, including malformed JSON, is caught and logged here, so
     * nothing propagates to execute. Actions other than cancel_call and incoming_call are only
     * logged.
     */
    private void parseCCICall(@Nullable Context context, @Nullable String str) {
        ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", "parseCCICall");
        if (TextUtils.isEmpty(str)) {
            ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", "parseCCICall pbxbody is empty");
            return;
        }
        try {
            CCICallInfo cCICallInfo = new Gson().fromJson(str, CCICallInfo.class);
            if (cCICallInfo == null) {
                ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", "parseCCICall can not get CCICallInfo");
                return;
            }
            // When the nested task is present, its reservation id becomes the task sid, the raw
            // JSON is kept as payload, and its getE123 value becomes the caller; without a task
            // these fields keep whatever Gson parsed.
            if (cCICallInfo.getTask() != null) {
                cCICallInfo.setTaskSid(cCICallInfo.getTask().getReservation_id());
                cCICallInfo.setPayload(str);
                cCICallInfo.setFrom(cCICallInfo.getTask().getE123());
            }
            MemLogEx.memlog("2EUHLX7vEMi", 1011, 2, "ZMPushCCICallStrategy parseCCICall: TaskSid", cCICallInfo.getTaskSid(), ", action:", cCICallInfo.getAction());
            // The info is marked as push-originated before either branch hands it to
            // CciNosCallManager.
            cCICallInfo.setFromPush(true);
            if (StringUtils.isSameString("cancel_call", cCICallInfo.getAction())) {
                // The manager is asked to cancel only once the main board is initialized, but
                // ringing and the CCI notification are stopped either way. A cancel that arrives
                // before initialization therefore still silences the device.
                if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
                    CciNosCallManager.getInstance().cancelIncomingCall(cCICallInfo);
                }
                // stopRing is posted to the main thread; the direct call is the fallback when no
                // main looper is returned.
                if (Looper.getMainLooper() != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            PTRingMgr.getInstance().stopRing();
                        }
                    });
                } else {
                    PTRingMgr.getInstance().stopRing();
                }
                NotificationMgr.cancelCCINotification(VideoBoxApplication.getGlobalContext());
            } else if (StringUtils.isSameString("incoming_call", cCICallInfo.getAction())) {
                // When the board is not initialized, a job with id 1 is scheduled on O and later,
                // and the call is still handed to handleNewNosCall before returning.
                if (ZmMainBoardMgr.getMainboard() == null || !ZmMainBoardMgr.getMainboard().isInitialized()) {
                    ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", "parseCCICall not init");
                    if (ZmOsUtils.isAtLeastO()) {
                        scheduleCallJob(context, 1);
                    }
                    CciNosCallManager.getInstance().handleNewNosCall(cCICallInfo);
                    return;
                }
                // With the main board already running, the call goes through
                // handleDuplicateNewCall instead.
                CciNosCallManager.getInstance().handleDuplicateNewCall(cCICallInfo);
            }
        } catch (Exception e) {
            ZMFirebaseMessagingService.PushLogger.logException("ZMPushCCICallStrategy", e, "parseCCICall");
        }
    }

    /**
     * Builds a PBXJobService job under the given id with an override deadline of 100 ms, so the
     * scheduler runs it within that time whatever other conditions apply. Scheduling again with
     * the same id replaces a pending job. Nothing happens below O, with a null context, or when no
     * JobScheduler is returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void scheduleCallJob(@Nullable Context context, int i) {
        if (ZmOsUtils.isAtLeastO() && context != null) {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            JobInfo.Builder builder = new JobInfo.Builder(i, new ComponentName(context, PBXJobService.class));
            builder.setOverrideDeadline(100);
            if (jobScheduler != null) {
                jobScheduler.schedule(builder.build());
            }
        }
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> map, @NonNull RemoteMessage remoteMessage) {
        // A missing or empty ccibody skips all work; only the finish line is logged.
        String str = map.get("ccibody");
        if (!StringUtils.isEmptyOrNull(str)) {
            StringBuilder sb = new StringBuilder();
            sb.append("ZMPushCCICallStrategy from cci messageId=");
            sb.append(remoteMessage.getMessageId());
            sb.append(", priority=");
            sb.append(remoteMessage.getPriority());
            sb.append(", originalPri=");
            sb.append(remoteMessage.getOriginalPriority());
            String sb2 = sb.toString();
            try {
                // The message id is used both as trace key and as name, with safeString guarding a
                // null id.
                CallTraceReporter.getInstance().traceWithElapse(0, StringUtils.safeString(remoteMessage.getMessageId()), StringUtils.safeString(remoteMessage.getMessageId()), sb2, 0);
                MemLogEx.memlog("2EyLx1YCokq", 1011, 2, "ZMPushCCICallStrategy.execute", ",messageId=", remoteMessage.getMessageId(), ", priority=", remoteMessage.getPriority(), ", originalPri=", remoteMessage.getOriginalPriority());
                // Only the action field is read here. A body that isn't valid JSON throws, is
                // caught below with just its message logged, and never reaches parseCCICall.
                String optString = new JSONObject(str).optString("action");
                // miss_call and auto_offline are matched ignoring case and never reach the call
                // manager.
                if ("miss_call".equalsIgnoreCase(optString)) {
                    NotificationMgr.showCCINotification(context, context.getString(R.string.zm_cci_incoming_notification_msg_829687), context.getString(R.string.zm_notification_cci_miss_call_865776), true);
                } else if ("auto_offline".equalsIgnoreCase(optString)) {
                    NotificationMgr.showCCINotification(context, context.getString(R.string.zm_cci_incoming_notification_msg_829687), context.getString(R.string.zm_notification_cci_auto_offline_865802), true);
                } else {
                    parseCCICall(context, str);
                }
            } catch (Exception e) {
                ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", e.getMessage());
            }
        }
        ZMFirebaseMessagingService.PushLogger.logInfo("ZMPushCCICallStrategy", "push cci phone finish");
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        // Names the data key this strategy handles, the same key execute reads.
        return "ccibody";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return true;
    }
}
