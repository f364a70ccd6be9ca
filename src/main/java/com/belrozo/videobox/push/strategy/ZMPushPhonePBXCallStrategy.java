/*
 * Handles a push whose "pbxbody" entry holds an XML document for an incoming or cancelled phone
 * call, and turns it into call items for CmmSIPNosManager. execute filters and traces the push,
 * then hands the body and the push's "time" value to parseSipCall, which is static and
 * synchronized, so every caller of it in the process runs one at a time on the class lock.
 * parseSipCall moves a pull parser to the pbx element, reads its action attribute and fills a
 * NosSIPCallItem or NosCancelSIPCallItem through the two field-walking helpers. An incoming call
 * goes straight to the manager when the main board is initialized; otherwise it is handled in the
 * background and, on Android O and later, a wake job for PBXJobService is scheduled. A cancel is
 * checked against sids already marked cancelled, then applied or saved, and the UI is notified on
 * the main thread.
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
import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.PBXJobService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sip.server.CallTraceReporter;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.CmmSIPNosManager;
import com.belrozo.videobox.sip.server.NosCancelSIPCallItem;
import com.belrozo.videobox.sip.server.NosSIPCallItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;

/**
 * pbx
 */
public class ZMPushPhonePBXCallStrategy extends ZMPushCallStrategy {

    /**
     * Log tag shared by every PushLogger call in this class, including the static parsing path.
     */
    private static final String TAG = "ZMPushPhonePBXCallParseStrategy";
    private static final long serialVersionUID = 1L;


    /**
     * push message which contains tag pbxbody
     *
     * @param data pbx body
     */
    @Override
    public void execute(@Nullable Context context, @NonNull Map<String, String> data, @NonNull RemoteMessage message) {
        // Runs before the body is inspected, so it happens for every push routed here, even one
        // that carries no call.
        initMainBoardInStrategy();
        // below code read pbx body message
        String pbxbody = data.get("pbxbody");
        // A cheap substring test before any XML work; it is looser than the action check in
        // parseSipCall, so a body that only mentions one of these words still gets parsed and may
        // then be rejected there.
        if (!StringUtils.isEmptyOrNull(pbxbody) &&
            (pbxbody.contains("incoming_call") || pbxbody.contains("cancel_call"))) {
            // Without a "time" entry nothing is parsed. A non-numeric value makes Long.parseLong
            // throw, which the catch below logs, so the call is dropped.
            final String timeForPush = data.get("time");
            if (timeForPush != null) {
                String logStr =
                    "ZMPushPhonePBXCallStrategy messageId=" + message.getMessageId() + ", priority=" + message.getPriority()
                        + ",  originalPri=" + message.getOriginalPriority()
                        + ", threadId=" + Thread.currentThread().getId();

                try {
                    // The body is not parsed yet, so the message id stands in as both the sid and
                    // the trace id of this first trace.
                    CallTraceReporter.getInstance().traceWithElapse(0, StringUtils.safeString(message.getMessageId()), StringUtils.safeString(message.getMessageId()), logStr, 0);
                    // Incoming Call: received push notification
                    MemLogEx.memlog("2EyVVlNoM5o", 1010, 2,
                            "ZMPushPhonePBXCallStrategy.execute" , ",messageId=", message.getMessageId(), ", priority=", message.getPriority()
                            , ",  originalPri=", message.getOriginalPriority());
                    // Source 1 marks this push path; parseSipCall stores the source only on cancel
                    // items.
                    parseSipCall(context, pbxbody, Long.parseLong(timeForPush), 1);
                } catch (Exception e) {
                    // Only the exception message is logged; the closing "finish" log below still
                    // runs.
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, e.getMessage());
                }
            }
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "push pbxbody finish");
    }

    @NonNull
    @Override
    public String getServerPushTag() {
        // Key that push data for this strategy contains; execute reads the body under the same
        // key.
        return "pbxbody";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }

    /**
     * @param context
     * @param pbxbody    the body of the pbx push to be parsed
     * @param source     from which source, from xmpp or push
     */
    public static synchronized void parseSipCall(@Nullable Context context, @Nullable String pbxbody, long timeForXmpp, int source) {
        VideoBoxApplication.getNonNullSelfInstance();
        // In SDK mode every body is ignored, with no log line.
        if (AppFlavor.isSDKMode()) {
            return;
        }
        // Captured once and appended to later logs and traces, so output from concurrent callers
        // waiting on the class lock can be told apart.
        long currentThreadId = Thread.currentThread().getId();
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseSipCall, thread:" + currentThreadId);

        // check input pbx body
        if (!TextUtils.isEmpty(pbxbody)) {
            InputStream is = null;
            try {
                // generate xml InputStream from pbx body
                is = new ByteArrayInputStream(pbxbody.getBytes());

                // generate xml parser
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                // With namespace processing on, getName gives local names and
                // getAttributeValue(null, "action") matches an action attribute that has no
                // namespace.
                factory.setNamespaceAware(true);
                XmlPullParser parser = factory.newPullParser();
                if (parser == null) {
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseSipCall parser is null");
                    // Returning inside the try still runs the finally block, so the stream is
                    // closed.
                    return;
                }
                parser.setInput(is, null);

                // parse xml
                // navigate to pbx xml tag
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT && !"pbx".equals(parser.getName())) {
                    parser.next();
                }
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseSipCall no pbx tag found");
                    return;
                }

                // type of message, incoming call, cancel call, or others
                String action = parser.getAttributeValue(null, "action");
                if (TextUtils.isEmpty(action)) {
                    ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseSipCall no valid action found");
                } else {
                    // move past the pbx tag
                    int currentTag = parser.next();
                    if (action.equals("incoming_call")) {
                        // parse incoming call; it is valid only if "from", "domainName", "serverId" and "sid" are all not empty
                        NosSIPCallItem item = parseIncomingCallItem(parser, currentTag);
                        item.checkValues();

                        // getTimestamp is in milliseconds because the helper multiplies seconds by
                        // 1000. For example, a body timestamp of "100" becomes 100000, and at a
                        // current time of 102500 the elapse is 2500.
                        long elapse = System.currentTimeMillis() - item.getTimestamp();
                        // Same subtraction against the caller's time; from execute this is the
                        // push "time" value.
                        long elapseForXmpp = System.currentTimeMillis() - timeForXmpp;

                        String logStr =
                            "ZMPushPhonePBXCallStrategy.parseSipCall,incoming_call" +
                                "  xmpp:" + timeForXmpp + ",xmpp elapse:" + elapseForXmpp + ",pbx:" + item.getTimestamp() + ",pbx elapse:" + elapse
                                + ", threadId:" + currentThreadId;
                        CallTraceReporter.getInstance().traceWithElapse(0, item.getSid(), item.getTraceId(), logStr, elapse);
                        String sid = StringUtils.safeString(item.getSid());
                        String traceId = StringUtils.safeString(item.getTraceId());
                        MemLogEx.memlog("2EyVVlNoM5p", 1010, 2,
                            "ZMPushPhonePBXCallStrategy.parseSipCall,incoming_call" , ",sid=", sid, ",traceId=", traceId,
                                ",xmpp=", timeForXmpp, ",xmppElapse=", elapseForXmpp, ",timestamp=", item.getTimestamp(), ",pbxElapse=", elapse);
                        // These four fields are required. The traces and memlog above have already
                        // run, so a malformed call still shows up in the call trace before it is
                        // dropped here.
                        if (TextUtils.isEmpty(item.getFrom())
                                || TextUtils.isEmpty(item.getDomainName())
                                || TextUtils.isEmpty(item.getServerId())
                                || TextUtils.isEmpty(item.getSid())) {
                            ZMFirebaseMessagingService.PushLogger.logError(TAG, "parseSipCall with error format");
                            return;
                        }
                        // The null check guards the second getMainboard call; a missing board
                        // counts as not initialized.
                        boolean isInit = ZmMainBoardMgr.getMainboard() != null && ZmMainBoardMgr.getMainboard().isInitialized();
                        MemLogEx.memlog("2EyVVlNoM5q", 1010, 2,
                                "ZMPushPhonePBXCallStrategy.parseSipCall,incoming_call" , ",sid=", sid, ",traceId=", traceId,
                                        ",mainboardInited=", isInit);
                        if (isInit) {
                            CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(), "[ZMPushPhonePBXCallStrategy]parseSipCall,CmmSIPCallManager.isInit()");
                            // An initialized core takes the item directly, with no wake job and no
                            // background path.
                            CmmSIPNosManager.getInstance().handleIncomingPushCall(item);
                        } else {
                            // handle incoming push call if core code not inited
                            CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(),
                                    "[ZMPushPhonePBXCallStrategy]parseSipCall,not CmmSIPCallManager.isInit(), threadId:" +
                                    currentThreadId);
                            // schedule PBXJobService
                            if (ZmOsUtils.isAtLeastO()) {
                                // Job id 1 for incoming calls, 2 for cancels below. JobScheduler
                                // replaces a pending job that has the same id, so repeated
                                // incoming pushes keep a single wake job.
                                scheduleWakeJob(context, 1);
                            }
                            // handle the call in background
                            boolean isNewNosCall = CmmSIPNosManager.getInstance().handleIncomingPushCallInBG(item);
                            MemLogEx.memlog("2EyVVlNoM5r", 1010, 2,
                                    "ZMPushPhonePBXCallStrategy.parseSipCall,incoming_call" , ",sid=", sid, ",traceId=", traceId,
                                            ",isNewNosCallInBKG=", isNewNosCall);
                            if (isNewNosCall) {
                                CmmSIPNosManager.getInstance().onNewNosCallInBackground();
                                CallTraceReporter.getInstance().trace(0, item.getSid(), item.getTraceId(),
                                        "[ZMPushPhonePBXCallStrategy]parseSipCall,handleIncomingPushCallInBG, threadId:" +
                                                currentThreadId);
                            } else {
                                ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                                        "CmmSIPNosManager.getInstance().handleIncomingPushCallInBG is false , sid:" + item.getSid());
                                CallTraceReporter.getInstance().trace(2, item.getSid(), item.getTraceId(),
                                        "[ZMPushPhonePBXCallStrategy]parseSipCall,handleIncomingPushCallInBG, threadId:" +
                                        currentThreadId);
                            }
                        }
                        // Runs after both branches, but not after the early return for a malformed
                        // item.
                        ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                            String.format("parseSipCall , show incoming call from:%s, threadId:%d", item.getFrom(), currentThreadId));
                    } else if (action.equals("cancel_call")) {
                        NosCancelSIPCallItem item = parseCancelCallItem(parser, currentTag);
                        // Only cancel items record where they came from; the incoming branch
                        // ignores source.
                        item.setFromSource(source);
                        long elapse = System.currentTimeMillis() - item.getTimestamp();
                        long elapseForXmpp = System.currentTimeMillis() - timeForXmpp;
                        String logStr =
                            "ZMPushPhonePBXCallStrategy.parseSipCall,cancel_call" +
                                ",reason:" + item.getReason() + ",fromSource:" + source + ",xmpp:" + timeForXmpp + ",xmpp elapse:" + elapseForXmpp +
                                ",pbx:" + item.getTimestamp()
                                + ",pbx elapse:" + elapse + ", threadId:" + currentThreadId;

                        // A sid already marked cancelled, for example the same cancel arriving a
                        // second time, is only traced. Because the method is synchronized, this
                        // check and the mark below cannot interleave with another caller.
                        if (CmmSIPNosManager.getInstance().isNosSIPCallItemCancelled(item.getSid())) {
                            CallTraceReporter.getInstance().trace(1, item.getSid(), item.getTraceId(), logStr + ",isNosSIPCallItemCancelled");
                        } else {
                            CallTraceReporter.getInstance().traceWithElapse(1, item.getSid(), item.getTraceId(), logStr, elapse);
                            // Marked before the branch below, so any later cancel for this sid
                            // stops at the check above.
                            CmmSIPNosManager.getInstance().markNosSIPCallCancelled(item.getSid());
                            boolean isCancelInIncomingList = CmmSIPNosManager.getInstance().isCancelNosSIPCall(item);
                            MemLogEx.memlog("2EyVVlNoM5s", 1010, 2,
                                    "ZMPushPhonePBXCallStrategy.parseSipCall,cancel_call" , ",sid=", StringUtils.safeString(item.getSid()), ",traceId=", StringUtils.safeString(item.getTraceId()),
                                    ",reason=", StringUtils.safeString(item.getReason()),
                                            ",xmpp=", timeForXmpp, ",xmppElapse=", elapseForXmpp, ",timeStamp=", item.getTimestamp(), ",pbxElapse=", elapse,
                                    ",isCanceled=", isCancelInIncomingList);
                            // When the manager reports a match, the cancel is applied now and a
                            // wake job with id 2 is scheduled. Otherwise the cancel is saved with
                            // the manager and no job is scheduled.
                            if (isCancelInIncomingList) {
                                CmmSIPNosManager.getInstance().cancelNosSIPCall(item);
                                CallTraceReporter.getInstance().trace(1, item.getSid(), item.getTraceId(),
                                        "[ZMPushPhonePBXCallStrategy]parseSipCall,CmmSIPNosManager.getInstance().isCancelNosSIPCall(item), threadId:" +
                                        currentThreadId);
                                // schedule PBXJobService
                                if (ZmOsUtils.isAtLeastO()) {
                                    scheduleWakeJob(context, 2);
                                }
                            } else {
                                CmmSIPNosManager.getInstance().saveCancelledNosSIPCall(item);
                                CallTraceReporter.getInstance().trace(1, item.getSid(), item.getTraceId(),
                                        "[ZMPushPhonePBXCallStrategy]parseSipCall, not CmmSIPNosManager.getInstance().isCancelNosSIPCall(item), threadId:" +
                                        currentThreadId);
                            }

                            // notify ui
                            if (Looper.getMainLooper() != null) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // item is an effectively final local, so the runnable
                                        // captures the cancel being handled.
                                        CmmSIPCallManager.getInstance().notifyNosCallCanceled(item.getTraceId());
                                    }
                                });
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Parser, I/O and runtime failures from either action all end here and are only
                // logged, so a bad body drops that one call without affecting the caller.
                ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "onMessageReceived, threadId:" + currentThreadId);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } else {
            // An empty body, or one that is null, is logged and ignored.
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "parseSipCall pbxbody is empty");
        }
    }

    /**
     * Also checks the version and the context at runtime; with a null context nothing is scheduled
     * and nothing is logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void scheduleWakeJob(@Nullable Context context, int message) {
        if (ZmOsUtils.isAtLeastO() && context != null) {
            JobScheduler jscheduler = context.getSystemService(JobScheduler.class);
            // The message argument is used as the job id, so each caller's id maps to one pending
            // job for PBXJobService.
            JobInfo.Builder jbuilder = new JobInfo.Builder(message, new ComponentName(context, PBXJobService.class));
            // An override deadline of 100 ms makes the job run within at most 100 ms, whatever
            // other conditions apply.
            jbuilder.setOverrideDeadline(100);
            if (jscheduler != null) {
                jscheduler.schedule(jbuilder.build());
            }
        }
    }

    @NonNull
    private static NosSIPCallItem parseIncomingCallItem(XmlPullParser parser, int tag) throws Exception {
        NosSIPCallItem item = new NosSIPCallItem();
        while (tag != XmlPullParser.END_DOCUMENT) {
            if (tag == XmlPullParser.START_TAG) {
                // get tag name
                String name = parser.getName();

                if (TextUtils.isEmpty(name)) {
                    // skip when name is null or empty
                    tag = parser.next();
                    continue;
                }

                // get tag value
                String value = parser.nextText();
                // Empty text leaves the field at its default, so the required-field check in
                // parseSipCall can still reject the item.
                if (TextUtils.isEmpty(value)) {
                    // skip when value is null or empty
                    tag = parser.next();
                    continue;
                }

                if ("extensionId".equals(name)) {
                    item.setExtensionId(value);
                } else if ("serverId".equals(name)) {
                    item.setServerId(value);
                } else if ("from".equals(name)) {
                    item.setFrom(value);
                } else if ("fromName".equals(name)) {
                    item.setFromName(value);
                } else if ("to".equals(name)) {
                    item.setTo(value);
                } else if ("sid".equals(name)) {
                    item.setSid(value);
                } else if ("domainName".equals(name)) {
                    item.setDomainName(value);
                } else if ("timestamp".equals(name)) {
                    try {
                        // Seconds become milliseconds: "1700" is stored as 1700000. A non-numeric
                        // value is ignored, and the timestamp keeps its default.
                        item.setTimestamp(Long.parseLong(value) * 1000);
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("siplb".equals(name)) {
                    item.setSiplb(value);
                } else if ("traceId".equals(name)) {
                    item.setTraceId(value);
                } else if ("calledNumber".equals(name)) {
                    item.setCalledNumber(value);
                } else if ("thirdtype".equals(name)) {
                    item.setThirdtype(NosSIPCallItem.parseThirdType(value));
                } else if ("thirdname".equals(name)) {
                    item.setThirdname(value);
                } else if ("thirdnumber".equals(name)) {
                    item.setThirdnumber(value);
                } else if ("callType".equals(name)) {
                    try {
                        // For numeric fields, a value that fails to parse, such as "abc" or a
                        // number out of int range, is skipped and the field keeps its previous
                        // value.
                        item.setCallType(Integer.parseInt(value));
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("number".equals(name)) {
                    item.setNumber(value);
                } else if ("geoLocation".equals(name)) {
                    item.setGeoLocation(value);
                } else if ("addressType".equals(name)) {
                    try {
                        item.setAddressType(Integer.parseInt(value));
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("threatCall".equals(name)) {
                    try {
                        item.setThreatType(Integer.parseInt(value));
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("spamType".equals(name)) {
                    try {
                        item.setSpamType(Integer.parseInt(value));
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("fromLocation".equals(name)) {
                    item.setFromLocation(value);
                } else if ("fromExtName".equals(name)) {
                    item.setFromExtName(value);
                } else if ("toLineId".equals(name)) {
                    item.setToLineId(value);
                } else if ("redirectInfo".equals(name)) {
                    item.setRedirectInfo(NosSIPCallItem.RedirectInfo.parseFromFormData(value));
                } else if ("attestLevel".equals(name)) {
                    item.setAttestLevel(NosSIPCallItem.parseAttestLevel(value));
                } else if ("callOption".equals(name)) {
                    try {
                        // callOption is parsed as a long, so it takes values wider than the int
                        // fields above.
                        item.setCallOptions(Long.parseLong(value));
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("fromE123".equals(name)) {
                    item.setFromE123(value);
                }
            }

            // parse next tag
            tag = parser.next();
        }

        return item;
    }

    @NonNull
    private static NosCancelSIPCallItem parseCancelCallItem(XmlPullParser parser, int tag) throws Exception {
        NosCancelSIPCallItem item = new NosCancelSIPCallItem();
        while (tag != XmlPullParser.END_DOCUMENT) {
            if (tag == XmlPullParser.START_TAG) {
                // get tag name
                String name = parser.getName();
                if (TextUtils.isEmpty(name)) {
                    // skip when name is null or empty
                    tag = parser.next();
                    continue;
                }

                // get tag value
                String value = parser.nextText();
                if (TextUtils.isEmpty(value)) {
                    // skip when value is null or empty
                    tag = parser.next();
                    continue;
                }

                if ("sid".equals(name)) {
                    item.setSid(value);
                } else if ("reason".equals(name)) {
                    item.setReason(value);
                } else if ("platformType".equals(name)) {
                    item.setPlatformType(value);
                } else if ("platformInstanceId".equals(name)) {
                    item.setPlatformInstanceId(value);
                } else if ("traceId".equals(name)) {
                    item.setTraceId(value);
                } else if ("timestamp".equals(name)) {
                    try {
                        // Same seconds-to-milliseconds conversion as for incoming calls, so both
                        // elapse values in parseSipCall use one unit.
                        item.setTimestamp(Long.parseLong(value) * 1000);
                    } catch (Exception e) {
                        // ignore
                    }
                } else if ("from".equals(name)) {
                    item.setFrom(value);
                } else if ("fromName".equals(name)) {
                    item.setFromName(value);
                }
            }

            // parse next tag
            tag = parser.next();
        }

        return item;
    }
}
