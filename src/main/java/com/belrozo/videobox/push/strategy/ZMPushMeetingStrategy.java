/*
 * Turns a meeting-call data push into an incoming-call screen unless the push is stale or not
 * needed. execute drops the push when the forceDisableGCM preference is set or the messenger
 * reports a good connection. It then reads the fields from the data map and builds a sender name
 * from loc-key and loc-args or from sendername. Calls older than CALL_TIMEOUT_MS are rejected, and
 * the rest start IntegrationActivity with the nosCall action through PtUtils. parseMeetingCall
 * takes the caller from the semicolon-separated body, parseNsCommand reads a flag from the same
 * format, and both give empty or false in SDK mode.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.util.PtUtils;
import com.belrozo.videobox.util.EventTracker;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZMPushMeetingStrategy extends ZMPushBaseStrategy {

    private static final String TAG = "ZMPushMeetingStrategy";
    /**
     * 300000 ms; a push whose time is at least this far behind the device clock is dropped in
     * execute.
     */
    private static final long CALL_TIMEOUT_MS = 5 * 60 * 1000L; // 5 minutes
    private static final long serialVersionUID = 1;

    /**
     * Returns true only when the fifth semicolon-separated field of the body is exactly "0"; a
     * body with fewer than five fields gives an empty field and false. Example: "a;b;c;d;0;x"
     * returns true.
     */
    private boolean parseNsCommand(@NonNull String callBody) {
        VideoBoxApplication.getNonNullSelfInstance();
        if (AppFlavor.isSDKMode()) {
            return false;
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                "parseNSCommond callBody==" + callBody);

        String[] values = callBody.split(";");

        String commandValue = values.length > 4 ? values[4] : "";
        if (StringUtils.isSameString(commandValue, "0")) {
            return true;
        }
        return false;
    }

    @NonNull
    private String parseMeetingCall(@NonNull String callBody) {
        VideoBoxApplication.getNonNullSelfInstance();
        if (AppFlavor.isSDKMode()) {
            return "";
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                "parseMeetingCall callBody==" + callBody);

        String[] values = callBody.split(";");
        String userName = "";
        if (values.length > 7) {
            userName = values[7];///userName
        }
        return userName;
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> mapData, @NonNull RemoteMessage remoteMessage) {
        // This preference defaults to false; when it is true, every meeting push stops here.
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.PushLogger.warn(TAG,
                    "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.");
            return;
        }

        // A good messenger connection drops the push here; any exception from the lookup is
        // swallowed, so a failure falls through to normal handling.
        try {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger != null && zoomMessenger.isConnectionGood()) {
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                        "messenger isConnectionGood ");
                return;
            }
        } catch (Throwable e) {
            //ignore
        }

        String callCaption = mapData.get("caption");
        String callBody = mapData.get("body");
        final String time = mapData.get("time");
        String hidecontent = mapData.get("hidecontent");
        String xmppmt = mapData.get("xmppmt");
        String mb = mapData.get("mb");
        String senderName = mapData.get("sendername");
        String senderid = mapData.get("senderid");
        String badge = mapData.get("badge");
        String addContact = mapData.get("addContact");
        String loc_key = mapData.get("loc-key");
        String loc_args = mapData.get("loc-args");
        String channelOption = mapData.get("channel_option");
        String availableAlert = mapData.get("available-alert");
        String td = mapData.get("td");
        // td is only parsed as a check; a parse failure is logged and handling continues.
        if (td != null) {
            try {
                Long.parseLong(td);
            } catch (Exception e) {
                LogHelper.error(TAG, e.getMessage());
            }
        }

        String message = "";
        String fromUser = "";

        // When both loc-key and loc-args are present and the key holds a %1$@, %2$@ or %3$@
        // placeholder, each placeholder becomes %s and is filled in order from the JSON array.
        // Example: key "%1$@: %2$@" with args ["Ann","hi","x"] gives "Ann: hi"; there are three
        // args and the colon at index 3 lies inside the text, so senderName becomes "Ann". Bad
        // JSON or too few args throw and are logged, which leaves senderName as it was sent.
        if (!StringUtils.isEmptyOrNull(loc_key) && !StringUtils.isEmptyOrNull(loc_args)) {
            try {
                Pattern LOC_ARG_PATTERN = Pattern.compile("%[123][$]@");
                String loc_key_regex = loc_key;
                Matcher m = LOC_ARG_PATTERN.matcher(loc_key);

                JSONArray jsonArray = new JSONArray(loc_args);
                if (m.find()) {
                    int count = jsonArray.length();
                    if (count > 0) {
                        Object[] args = new Object[count];
                        for (int i = 0; i < count; i++) {
                            args[i] = jsonArray.get(i);
                        }
                        String key = loc_key.trim();
                        loc_key_regex = key.replaceAll("%[123][$]@", "%s");

                        message = String.format(loc_key_regex, args);
                        int nSpliter = message.indexOf(":");
                        if (count == 3 && nSpliter > 0 && nSpliter < message.length() - 1) {
                            senderName = message.substring(0, nSpliter);
                        }
                    }
                }
            } catch (Exception e) {
                ZMFirebaseMessagingService.PushLogger.logException(TAG,e, "");
            }
        }

        // The literal [""] counts as no sender.
        if (!TextUtils.isEmpty(senderName) && !senderName.equals("[\"\"]")) {
            fromUser = senderName;
        }

        // Strips a one-element JSON array wrapper, so ["Ann"] becomes Ann.
        if (fromUser.startsWith("[\"") && fromUser.endsWith("\"]")) {
            fromUser = fromUser.substring(2, fromUser.length() - 2);
        }

        // A missing or non-numeric time leaves timestamp at 0, so pm equals the current epoch time
        // and the call is always treated as timed out.
        long timestamp = 0;
        try {
            if (time != null) {
                timestamp = Long.parseLong(time);
            }
        } catch (Exception e) {
            //ignore
        }
        long pm = System.currentTimeMillis() - timestamp;

        // Example: a time six minutes old gives pm 360000, which is at least 300000, so the call
        // is logged and dropped.
        if (pm >= CALL_TIMEOUT_MS) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                    String.format("receive call but TIMEOUT callBody:%s caption:%s", callBody, callCaption));
            EventTracker.addLog(1006, String.format("receive call but TIMEOUT callBody:%s caption:%s", callBody, callCaption));
            return;
        }
        // Only the exact string "1" hides content.
        boolean isHideContent = TextUtils.equals("1", hidecontent);
        // Nothing is shown when body is empty or absent.
        if (!StringUtils.isEmptyOrNull(callBody)) {
            // The sender found above is kept only when content is hidden and that sender is
            // non-empty; otherwise it is replaced by field 8 of the body, which can be empty.
            // fromUser only goes into the logs below.
            if (!isHideContent || StringUtils.isEmptyOrNull(fromUser)) {
                fromUser = parseMeetingCall(callBody);
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the context here need not be an activity.
            Intent newIntent = new Intent(context, IntegrationActivity.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.setAction(IntegrationActions.nosCall);
            newIntent.putExtra("callCaption", callCaption);
            newIntent.putExtra("callBody", callBody);
            PtUtils.startActivityOrInviteNotify(context, newIntent, callBody, callCaption);
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                    String.format("meeting incoming callBody:%s caption:%s fromUser:%s", callBody, callCaption, fromUser));
            EventTracker.addLog(1006, String.format("meeting incoming callBody:%s caption:%s fromUser:%s", callBody, callCaption, fromUser));

        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "body";
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return true;
    }
}
