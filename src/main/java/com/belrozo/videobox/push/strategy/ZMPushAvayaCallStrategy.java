/*
 * Handles data pushes whose avayaPush entry carries telephony JSON for incoming or cancelled
 * calls. execute checks the payload and parses the time entry as the receive time in milliseconds.
 * It then hands both to parseAvayaTelephony, which converts the payload's ISO timestamp to epoch
 * milliseconds and builds a call item. When the mainboard is initialized, an incoming call goes to
 * the NOS manager's async duplicate check. Otherwise a PBXJobService job is scheduled and
 * background handling may start. A cancellation removes and cancels the call by trace id. Delays
 * are reported through CallTraceReporter and MemLogEx, and every exception is caught and logged.
 */
package com.belrozo.videobox.push.strategy;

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
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.push.PushKeys;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.sip.server.CmmPSINosManager;
import com.belrozo.videobox.sip.server.NosCancelSIPCallItem;
import com.belrozo.videobox.sip.server.NosSIPCallItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;

public class ZMPushAvayaCallStrategy extends ZMPushCallStrategy {
    private static final String TAG = "ZMPushAvayaCallStrategy";
    private static final long serialVersionUID = 1L;

    /**
     * Expects a content object holding timeStamp and telephony, with telephony holding
     * incomingCall or callCancelled. A missing content object returns silently. A missing
     * timeStamp or telephony throws a JSONException, which the catch at the end logs, and the
     * received-push notification is then skipped.
     */
    private void parseAvayaTelephony(final Context context, @Nullable String pushBody, final long xmppTime) {
        // In SDK mode the push is dropped before any logging.
        if (AppFlavor.isSDKMode()) {
            return;
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseAvayaTelephony");
        if (TextUtils.isEmpty(pushBody)) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseAvayaTelephony pushBody is empty");
            return;
        }

        try {
            JSONObject pushBodyObj = new JSONObject(pushBody);
            JSONObject content = pushBodyObj.optJSONObject("content");
            if (content == null) {
                return;
            }
            String timeStamp = content.getString("timeStamp");
            JSONObject telephonyContent = content.getJSONObject("telephony");
            long millSec = 0;
            // When timeStamp is empty, millSec stays 0. Each elapse value below then equals the
            // full current epoch time rather than a delay.
            if (!timeStamp.isEmpty()) {
                // Z is a quoted literal here, so no zone is read from the string. Setting GMT
                // makes the parsed time count as UTC. A malformed value throws a ParseException
                // into the catch below.
                SimpleDateFormat iso8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                iso8601.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date = iso8601.parse(timeStamp);
                millSec = date != null ? date.getTime() : 0;
            }
            if (telephonyContent.has("incomingCall")) {
                JSONObject incomingCallObj = telephonyContent.getJSONObject("incomingCall");
                NosSIPCallItem item = new NosSIPCallItem();
                // getString throws when globalSessionId or callId is absent. callingName and
                // callingNumber use optString and become empty strings instead.
                item.setSid(incomingCallObj.getString("globalSessionId"));
                item.setTraceId(incomingCallObj.getString("callId"));
                item.setFromName(incomingCallObj.optString("callingName"));
                item.setFromExtName(item.getFromName());
                // Only the user part of a sip: or sips: URI is kept. A number without that form
                // yields null and fails the check further down.
                item.setFrom(extractSipUser(incomingCallObj.optString("callingNumber")));
                item.setTimestamp(millSec);
                // avayaElapse is the delay since the payload's own timestamp. xmppElapse is the
                // delay since the time entry that execute parsed.
                final long avayaElapse = System.currentTimeMillis() - item.getTimestamp();
                final long xmppElapse = System.currentTimeMillis() - xmppTime;
                String trace = "ZMPushAvayaCallStrategy.parseAvayaTelephony,incoming_call"
                        + ",xmpp:" + xmppTime + ",xmppElapse:" + xmppElapse
                        + ", Avaya:" + item.getTimestamp() + ",Avaya elapse:" + avayaElapse;
                CallTraceReporter.getInstance().traceWithElapse(0, item.getSid(),
                        item.getTraceId(), trace, avayaElapse);
                String sid = StringUtils.safeString(item.getSid());
                String traceId = StringUtils.safeString(item.getTraceId());
                long timestamp = item.getTimestamp();
                MemLogEx.memlog("2EyLUAXrCZl", 1010, 2,
                        TAG + ".parseAvayaTelephony,incoming_call",
                        ",sid=", sid,
                        ",traceId", traceId,
                        ",xmpp=", xmppTime,
                        ",xmppElapse=", xmppElapse,
                        ",timeStamp=", timestamp,
                        ",avayaElapse=", avayaElapse
                );

                // A call without a caller or session id is logged as an error and returns early.
                // This also skips notifyReceivedPushCall at the end.
                if (!TextUtils.isEmpty(item.getFrom()) && !TextUtils.isEmpty(item.getSid())) {
                    boolean mainBoardInited = ZmMainBoardMgr.getMainboard() != null
                            && ZmMainBoardMgr.getMainboard().isInitialized();

                    MemLogEx.memlog("2EyLUAXrCZm", 1010, 2,
                            TAG + ".parseAvayaTelephony,incoming_call",
                            ",sid=", sid,
                            ",traceId", traceId,
                            ",mainBoardInited=", mainBoardInited);

                    // An initialized mainboard lets the manager run its duplicate check right
                    // away. Otherwise a job is scheduled, and background handling starts only when
                    // the manager reports the call as new.
                    if (mainBoardInited) {
                        CallTraceReporter.getInstance().report(0, item.getSid(),
                                item.getTraceId(), "[ZMPushAvayaCallStrategy]parseAvayaTelephony,Mainboard.inited");
                        CmmPSINosManager.getInstance().handleDuplicateCheckAsync(item);
                    } else {
                        CallTraceReporter.getInstance().report(0, item.getSid(),
                                item.getTraceId(), "[ZMPushAvayaCallStrategy]parseAvayaTelephony,not Mainboard.inited");
                        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "CmmSIPCallManager not init");
                        if (ZmOsUtils.isAtLeastO()) {
                            // Job id 1 is used for incoming calls and id 2 for cancellations.
                            scheduleJob(context, 1);
                        }
                        if (CmmPSINosManager.getInstance().isNewNosCallInBackground(item)) {
                            CmmPSINosManager.getInstance().handleNewNosCallInBackground();
                            CallTraceReporter.getInstance().report(0, item.getSid(),
                                    item.getTraceId(), "[ZMPushAvayaCallStrategy]parseAvayaTelephony,handleIncomingPushCallInBG");
                            MemLogEx.memlog("2EyLUAXrCZn", 1010, 2,
                                    TAG + ".parseAvayaTelephony,handleIncomingPushCallInBG",
                                    ",sid=", sid,
                                    ",traceId=", traceId,
                                    ",mainBoardInited=", mainBoardInited);
                        } else {
                            CallTraceReporter.getInstance().report(2, item.getSid(),
                                    item.getTraceId(), "[ZMPushAvayaCallStrategy]parseAvayaTelephony,not handleIncomingPushCallInBG");
                            MemLogEx.memlog("2EyLUAXrCZo", 1010, 2,
                                    TAG + ".parseAvayaTelephony,!handleIncomingPushCallInBG",
                                    ",sid=", sid,
                                    ",traceId=", traceId,
                                    ",mainBoardInited=", mainBoardInited);
                        }
                    }
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, String.format("parseAvayaTelephony , show incoming call from:%s", item.getFrom()));
                } else {
                    ZMFirebaseMessagingService.PushLogger.logError(TAG, "parseAvayaTelephony with error format");
                    return;
                }
            } else if (telephonyContent.has("callCancelled")) {
                JSONObject cancelledCallObj = telephonyContent.getJSONObject("callCancelled");

                NosCancelSIPCallItem item = new NosCancelSIPCallItem();
                item.setTimestamp(millSec);
                item.setTraceId(cancelledCallObj.getString("callId"));
                // The session id is looked up by trace id before removeCallByTraceId below runs.
                item.setSid(CmmPSINosManager.getInstance().getSidByTraceId(item.getTraceId()));

                long avayaElapse = System.currentTimeMillis() - item.getTimestamp();
                long xmppElapse = System.currentTimeMillis() - xmppTime;
                String sid = StringUtils.safeString(item.getSid());
                String traceId = StringUtils.safeString(item.getTraceId());
                long pbx = item.getTimestamp();
                String trace = "[ZMFirebaseMessagingService]parseAvayaTelephony,cancel_call,xmpp:"
                        + xmppTime + ",xmpp elapse:" + xmppElapse + ",pbx:" + item.getTimestamp() + ",pbx elapse:" + avayaElapse;
                CallTraceReporter.getInstance().traceWithElapse(1, item.getSid(), item.getTraceId(),
                        trace, avayaElapse);
                MemLogEx.memlog("2EyLUAY8nho", 1010, 2, TAG + ".parseAvayaTelephony,cancel_call",
                        ",sid=", sid,
                        ",traceId", traceId,
                        ",xmpp=", xmppTime,
                        ",xmppElapse=", xmppElapse,
                        ",timeStamp=", pbx,
                        ",avayaElapse=", avayaElapse
                );
                // The call is removed by trace id first and then cancelled with the item whose sid
                // was found above.
                CmmPSINosManager.getInstance().removeCallByTraceId(item.getTraceId());
                MemLogEx.memlog("2EyLUAY8nhp", 1010, 2, TAG + ".parseAvayaTelephony,cancel_call",
                        ",sid=", sid,
                        ",traceId", traceId);
                CmmPSINosManager.getInstance().cancelNosSipCall(item);
                CallTraceReporter.getInstance().report(1, item.getSid(), item.getTraceId(),
                        "[ZMPushAvayaCallStrategy]parseAvayaTelephony,CmmAvayaNosManager.getInstance().isCancelNosSIPCall(item)");
                if (ZmOsUtils.isAtLeastO()) {
                    scheduleJob(context, 2);
                }
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseAvayaTelephony cancelNosSIPCall " + item.getSid());
            }
            // Reached after either branch completes, and also when telephony holds neither key.
            CmmPSINosManager.getInstance().notifyReceivedPushCall(pushBody);
        } catch (Exception e) {
            ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "onMessageReceived");
        }
    }

    @Nullable
    private String extractSipUser(@Nullable String sipUri) {

        if (StringUtils.isEmptyOrNull(sipUri)) {
            return null;
        }

        // The anchors together with find match the whole string. For example,
        // sip:1001@host;transport=tls gives 1001, while tel:1001 or a URI without @ gives null.
        Pattern pattern = Pattern.compile("^sips?:([^@]+)@.*$");
        Matcher matcher = pattern.matcher(sipUri);
        if (matcher.find()) {
            return matcher.group(1);
        }

        return null;
    }

    /**
     * The version check is repeated at runtime, on top of the annotation. Scheduling with an id
     * that is already pending replaces that job. An override deadline of 100 ms makes the job run
     * within that time whatever its constraints.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void scheduleJob(@Nullable Context context, int jobId) {
        if (!ZmOsUtils.isAtLeastO() || context == null) {
            return;
        }
        // schedule job
        JobScheduler jobScheduler =
                context.getSystemService(JobScheduler.class);
        JobInfo.Builder builder = new JobInfo.Builder(jobId,
                new ComponentName(context,
                        PBXJobService.class));
        builder.setOverrideDeadline(100);
        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }

    @Override
    public void execute(@Nullable Context context, @NonNull Map<String, String> infoMap, @NonNull RemoteMessage remoteMessage) {
        // Runs before the payload check, so it happens for every message sent to this strategy.
        initMainBoardInStrategy();

        String avayaPush = infoMap.get(PushKeys.AVAYA_PUSH);
        // A plain substring test on the raw JSON text, not a parsed check for a telephony key.
        if (!StringUtils.isEmptyOrNull(avayaPush) && avayaPush.contains("telephony")) {
            String now = infoMap.get("time");
            // Without a time entry the message is ignored apart from the final log line.
            if (now != null) {
                String traceInfo = "ZMPushAvayaCallStrategy "
                        + ",messageId=" + remoteMessage.getMessageId()
                        + ", priority=" + remoteMessage.getPriority()
                        + ", originalPri=" + remoteMessage.getOriginalPriority();

                try {
                    // The message id fills both the session and trace id slots, because no call
                    // ids are known yet.
                    CallTraceReporter.getInstance().traceWithElapse(0, StringUtils.safeString(remoteMessage.getMessageId()),
                            StringUtils.safeString(remoteMessage.getMessageId()), traceInfo, 0L);
                    MemLogEx.memlog("2EyLUAXrCZk", 1010, 2, TAG + ".execute",
                            ", messageId=", remoteMessage.getMessageId(),
                            ", priority=", remoteMessage.getPriority(),
                            ", originalPri=", remoteMessage.getOriginalPriority());
                    // A time value that is not a number throws a NumberFormatException here. It is
                    // logged at info level and the payload is not parsed.
                    parseAvayaTelephony(context, avayaPush, Long.parseLong(now));
                } catch (Exception e) {
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, e.getMessage());
                }
            }
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "execute avayaPush finish");
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return PushKeys.AVAYA_PUSH;
    }

    /**
     * Returning false makes checkIsNeedRecoveryToAutoLogin store the current time rather than 0.
     */
    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }
}
