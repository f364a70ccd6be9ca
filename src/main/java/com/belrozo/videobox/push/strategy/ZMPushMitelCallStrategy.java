/*
 * Handles a PBX call push whose JSON payload sits under the mitelPush key. execute sets up the
 * main board through the inherited initMainBoardInStrategy and checks that the payload and a time
 * field are present. It then records a trace and passes the payload with the parsed time to
 * parseMitelTelephony. That method decodes the event, builds a new-call or cancel-call item,
 * records elapse traces through CallTraceReporter and hands the item to CmmPSINosManager,
 * scheduling PBXJobService through scheduleJob where needed. A payload that passes its checks
 * without throwing ends with notifyReceivedPushCall.
 */
package com.belrozo.videobox.push.strategy;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.sip.server.CmmPSINosManager;
import com.belrozo.videobox.sip.server.NosCancelSIPCallItem;
import com.belrozo.videobox.sip.server.NosSIPCallItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;

public class ZMPushMitelCallStrategy extends ZMPushCallStrategy {

    private static final String TAG = "ZMPushMitelCallStrategy";
    private static final long serialVersionUID = 1;

    /**
     * Schedules PBXJobService under the given job id with a 100 ms override deadline, so the job
     * runs within about 100 ms whatever its other constraints. Scheduling again with the same id
     * replaces a pending job; new calls use id 1 and cancels use id 2. Does nothing below Android
     * O, for a null context, or when there is no scheduler.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void scheduleJob(@Nullable Context context, int jobId) {
        if (ZmOsUtils.isAtLeastO() && context != null) {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);

            JobInfo.Builder builder = new JobInfo.Builder(jobId,
                    new ComponentName(context, PBXJobService.class));
            builder.setOverrideDeadline(100);

            if (jobScheduler != null) jobScheduler.schedule(builder.build());
        }
    }

    @Override
    public void execute(@Nullable Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        // Runs first, even for payloads that are then ignored.
        initMainBoardInStrategy();

        final String mitelPushInfo = mapData.get("mitelPush");
        // The payload must be non-empty and contain the text "content", and time must be present;
        // otherwise execute only logs that it finished.
        if (!StringUtils.isEmptyOrNull(mitelPushInfo) && mitelPushInfo.contains("content")) {
            final String time = mapData.get("time");
            if (time != null) {
                long notifyTimestamp = 0;
                String traceId = "ZMFirebaseMessagingService Message data payload,messageId: " + remoteMessage.getMessageId()
                        + ", priority:" + remoteMessage.getPriority() + "," + remoteMessage.getOriginalPriority();
                try {
                    // This trace runs before time is parsed, so its elapse argument is always 0,
                    // and the message id serves as both id and trace id.
                    CallTraceReporter.getInstance().traceWithElapse(0, StringUtils.safeString(remoteMessage.getMessageId()),
                            StringUtils.safeString(remoteMessage.getMessageId()), traceId, notifyTimestamp);
                    // A non-numeric time throws NumberFormatException, which is logged and skips
                    // parseMitelTelephony.
                    notifyTimestamp = Long.parseLong(time);
                    parseMitelTelephony(context, mitelPushInfo, notifyTimestamp);
                } catch (Exception e) {
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, e.getMessage());
                }
            }
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "execute mitelPush finish");
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "mitelPush";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }

    /**
     * Takes the JSON text and the push time in epoch milliseconds. Returns early in SDK mode, on
     * empty input, or when event or the content object is missing, and none of these cases reaches
     * notifyReceivedPushCall.
     */
    public void parseMitelTelephony(@Nullable Context context, @Nullable String info, long xmppNotifyTimestamp) {
        if (AppFlavor.isSDKMode()) {
            return;
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseMitelTelephony");
        if (TextUtils.isEmpty(info)) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseMitelTelephony pushBody is empty");
            return;
        }
        try {
            JSONObject jobject = new JSONObject(info);
            String event = jobject.optString("event");
            JSONObject content = jobject.optJSONObject("content");
            JSONObject notification = jobject.optJSONObject("notification");
            if (StringUtils.isEmptyOrNull(event) || content == null) {
                return;
            }
            // createdOn is parsed as UTC with milliseconds and a literal Z suffix; without
            // notification or createdOn, createTime stays 0. A malformed value throws
            // ParseException, caught below, which ends handling before notifyReceivedPushCall.
            String createOnStr = notification == null ? null : notification.optString("createdOn");
            long createTime = 0;
            if (!StringUtils.isEmptyOrNull(createOnStr)) {
                @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date = format.parse(createOnStr);
                createTime = date != null ? date.getTime() : 0;
            }
            if (StringUtils.isSameString(event, "mobilePushNewCall")) {
                //incoming call
                NosSIPCallItem item = new NosSIPCallItem();
                // getString throws if sip_call_id is missing, which aborts through the outer
                // catch; the other fields use optString and default to empty. The sid doubles as
                // trace id, and an empty from_name falls back to from_number.
                item.setSid(content.getString("sip_call_id"));
                item.setTraceId(item.getSid());
                item.setFrom(content.optString("from_number"));
                item.setFromName(content.optString("from_name"));
                if (StringUtils.isEmptyOrNull(item.getFromName())) {
                    item.setFromName(item.getFrom());
                }
                item.setFromExtName(item.getFromName());

                item.setTimestamp(createTime);
                // pm is the delay since createdOn: createdOn 2000 ms before now gives pm 2000, and
                // a createTime of 0 makes pm the current epoch time.
                long pm = System.currentTimeMillis() - item.getTimestamp();
                String traceId = "[ZMFirebaseMessagingService]parseMitelTelephony,incoming_call,xmpp:" + xmppNotifyTimestamp
                        + ",xmpp elapse:" + (System.currentTimeMillis() - xmppNotifyTimestamp) + ", Mitel:" + item.getTimestamp() + ",Mitel elapse:" + pm;
                CallTraceReporter.getInstance().traceWithElapse(0, item.getSid(), item.getTraceId(), traceId, pm);
                // The trace is recorded before this check, so a call with no number or sid is
                // still traced, then returns without notifyReceivedPushCall.
                if (TextUtils.isEmpty(item.getFrom()) || TextUtils.isEmpty(item.getSid())) {
                    ZMFirebaseMessagingService.PushLogger.warn(TAG, "parseMitelTelephony with error format");
                    return;
                }

                // With an initialised main board the item goes straight to the duplicate check.
                // Otherwise job 1 is scheduled on Android O and later, and CmmPSINosManager
                // decides whether this is a new background call, with a level 2 trace when it is
                // not.
                if (ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized()) {
                    CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseMitelTelephony,CmmSIPCallManager.isInit()");
                    CmmPSINosManager.getInstance().handleDuplicateCheckAsync(item);
                } else {
                    CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseMitelTelephony,not CmmSIPCallManager.isInit()");
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "CmmSIPCallManager not init");
                    if (ZmOsUtils.isAtLeastO()) {
                        scheduleJob(context, 1);
                    }
                    if (CmmPSINosManager.getInstance().isNewNosCallInBackground(item)) {
                        CmmPSINosManager.getInstance().handleNewNosCallInBackground();
                        CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseMitelTelephony,handleIncomingPushCallInBG");
                    } else {
                        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "CmmMitelNosManager.getInstance().handleIncomingPushCallInBG is false , sid:" + item.getSid());
                        CallTraceReporter.getInstance().trace(2, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseMitelTelephony,handleIncomingPushCallInBG");
                    }
                }
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("parseMitelTelephony , show incoming call from:%s", item.getFrom()));
            } else if (StringUtils.isSameString(event, "mobilePushCallCancel")) {
                NosCancelSIPCallItem item = new NosCancelSIPCallItem();
                // Cancel uses optString, so a missing sip_call_id gives an empty sid rather than
                // an exception; the reason is always hangup.
                item.setSid(content.optString("sip_call_id"));
                item.setTraceId(item.getSid());
                item.setFromName(content.optString("from_name"));
                item.setFrom(content.optString("from_number"));
                item.setTimestamp(createTime);
                item.setReason("hangup");

                long pm = System.currentTimeMillis() - item.getTimestamp();
                String traceId = "[ZMFirebaseMessagingService]parseMitelTelephony,cancelCall,xmpp:" + xmppNotifyTimestamp
                        + ",xmpp elapse:" + (System.currentTimeMillis() - xmppNotifyTimestamp) + ",pbx:" + item.getTimestamp() + ",pbx elapse:" + pm;
                CallTraceReporter.getInstance().traceWithElapse(1, item.getSid(), item.getTraceId(), traceId, pm);
                // The call is cancelled by sid, then the sid is added as pending and job 2 is
                // scheduled, whether or not the main board is initialised.
                CmmPSINosManager.getInstance().cancelNosSipCallBySid(item.getSid());

                CmmPSINosManager.getInstance().addPendingSid(item.getSid());
                CallTraceReporter.getInstance().trace(1, item.getSid(), item.getTraceId(), "[ZMFirebaseMessagingService]parseMitelTelephony,CmmMitelNosManager.getInstance().isCancelNosSIPCall(item)");
                if (ZmOsUtils.isAtLeastO()) {
                    scheduleJob(context, 2);
                }
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseMitelTelephony cancelNosSIPCall " + item.getSid());
            }
            // Reached after either event and also for any other event name that passed the checks
            // above.
            CmmPSINosManager.getInstance().notifyReceivedPushCall(info);
        } catch (Exception e) {
            ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "onMessageReceived");
        }
    }
}
