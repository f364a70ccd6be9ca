/*
 * Turns chat pushes into Android notifications. execute drops the push when a developer preference
 * disables it or when the messenger's connection is good. Otherwise it reads the push fields,
 * removes flagged font-style ranges from the text with stripFontStyle, fills the loc-key template
 * from loc-args, sets the app badge and builds a notification item. Reminder pushes get a reminder
 * title and body and go to showReminderNotification. Other pushes pass through
 * shouldShowNotification, which uses the filter that init builds, so init must run before execute
 * for ordinary chat notifications to appear.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.model.NotificationMessageArgs;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry;
import com.belrozo.videobox.push.handle.ChatPushFilter;
import com.belrozo.videobox.push.handle.CheckResult;
import com.belrozo.videobox.push.handle.FilterConfigurer;
import com.belrozo.videobox.push.handle.LocFormatRules;
import com.belrozo.videobox.push.handle.PushFilter;
import com.belrozo.videobox.push.handle.PushLogger;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.business.utils.NotificationHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.utils.BadgeUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ReminderMessageInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.reminder.ReminderTextHelper;
import us.zoom.zmsg.repository.ReminderRepository;
import us.zoom.zmsg.util.FontStyleDecoder;

public class ZMPushChatStrategy extends ZMPushBaseStrategy {

    private final static String TAG = "ZMPushChatStrategy";

    /**
     * Matched case-insensitively against msg_feature to mark a push as a reminder.
     */
    @NonNull
    private final static String FEATURE_REMINDER_FLAG = "131072";

    private static final long serialVersionUID = 1L;

    /**
     * Both filter fields are transient and are created only by init. Until init runs, or after a
     * serialized copy is restored, they are null and shouldShowNotification returns false.
     */
    @Nullable
    private transient FilterConfigurer checkChain;
    @Nullable
    private transient PushFilter checker;

    /**
     * A CHECK_FAILED result suppresses the detailed notification. A map with one entry then shows
     * nothing, while a larger map falls back to a generic new-message notification carrying the
     * badge count. Any other result lets the caller show its chat notification.
     */
    private boolean shouldShowNotification(@NonNull Map<String, String> data, @NonNull Context context, int badgeNum) {
        if (checker != null) {
            CheckResult checkResult = checker.check(data);
            if (checkResult == CheckResult.CHECK_FAILED) {
                if (data.size() == 1) {
                    return false;
                } else {
                    NotificationMgr.showNewMessageNotification(context, badgeNum);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Removes the text ranges whose style item carries the 0x800 flag.
    @Nullable
    private static String stripFontStyle(@Nullable String text, @Nullable String richText) {
        // Start and end positions are read as inclusive indices into text. Example: "Hello world"
        // (length 11) with one flagged item 0..4 appends substring(0,0) and sets lastEnd to 4; the
        // tail from index 5 then gives " world".
        if (StringUtils.isEmptyOrNull(text) || StringUtils.isEmptyOrNull(richText)) {
            return text;
        }
        ZMsgProtos.FontStyle fontStyle = FontStyleDecoder.decodeFontStyle(richText);
        if (fontStyle == null) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int lastEnd = -1;
        // Items are expected in ascending order. A flagged item that starts at or before the
        // previous end, or past the text length, adds nothing but still moves lastEnd.
        for (int i = 0; i < fontStyle.getItemCount(); i++) {
            ZMsgProtos.FontStyleItem item = fontStyle.getItem(i);
            if ((item.getType() & 2048) == 2048) {
                int startpos = item.getStartpos();
                if (lastEnd >= -1 && lastEnd < startpos && startpos <= text.length()) {
                    sb.append(text.substring(lastEnd + 1, startpos));
                }
                lastEnd = item.getEndpos();
                // A flagged item spanning the whole text, such as 0..10 for "Hello world", returns
                // the text unchanged.
                if (startpos == 0 && lastEnd == text.length() - 1) {
                    return text;
                }
            }
        }
        // The tail after the last flagged range is appended. With no flagged items the whole text
        // is kept; if the result is still empty, execute falls back to the raw message body.
        if (lastEnd >= -1 && lastEnd < text.length()) {
            sb.append(text.substring(lastEnd + 1));
        }
        // One leading newline, left where a removed range ended, is dropped.
        if (sb.toString().startsWith("\n")) {
            sb.deleteCharAt(0);
        }
        ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "output=" + sb);
        return sb.toString();
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> map, @NonNull RemoteMessage message) {
        ZoomPerfTelemetry.addPerfTelemetry(PTAppProtos.PerfMetricsEvents.newBuilder().setPlatformEvent(14).build());
        // The forceDisableGCM preference drops every chat push before any parsing.
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.PushLogger.warn(TAG,
                    "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message.");
            return;
        }
        try {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            // With a good messenger connection no push notification is produced. An error while
            // checking is swallowed, and the push is then handled as if the messenger were
            // disconnected.
            if (zoomMessenger != null && zoomMessenger.isConnectionGood()) {
                ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "messenger isConnectionGood ");
                return;
            }
        } catch (Throwable e) {
            // the messenger is optional here; fall through to the push content
        }
        String caption = map.get("caption");
        String body = map.get("body");
        String time = map.get("time");
        String hideContent = map.get("hidecontent");
        String xmppMsgType = map.get("xmppmt");
        String messageBody = map.get("mb");
        String senderName = map.get("sendername");
        String senderId = map.get("senderid");
        String badge = map.get("badge");
        String addContact = map.get("addContact");
        String note = map.get("note");
        String msgFeature = map.get("msg_feature");
        String sessionId = map.get("session_id");
        String msgTimestamp = map.get("msg_timestamp");
        String locKey = map.get("loc-key");
        String locArgs = map.get("loc-args");
        String channelOption = map.get("channel_option");
        String availableAlert = map.get("available-alert");
        String td = map.get("td");
        String richText = map.get("rt");
        String guid = map.get("guid");
        String msgTs = map.get("msgts");
        String threadMsgId = map.get("threadmsgid");
        // content starts as mb minus its flagged ranges, or mb itself when stripping leaves
        // nothing. A loc-key template or an available alert below may replace it.
        String content = stripFontStyle(messageBody, richText);
        if (StringUtils.isEmptyOrNull(content)) {
            content = messageBody;
        }
        long reminderTimestamp = 0L;
        long tdValue;
        // td and msgts fall back to 0 when absent or unparseable; both are used only by
        // showChatNotification.
        if (td != null) {
            try {
                tdValue = Long.parseLong(td);
            } catch (Exception e) {
                LogHelper.error(TAG, e.getMessage());
                tdValue = 0L;
            }
        } else {
            tdValue = 0L;
        }
        long msgTsValue;
        if (msgTs != null) {
            try {
                msgTsValue = Long.parseLong(msgTs);
            } catch (Exception e) {
                LogHelper.error(TAG, e.getMessage());
                msgTsValue = 0L;
            }
        } else {
            msgTsValue = 0L;
        }
        // fill the localized format of loc-key with the values of loc-args
        if (!StringUtils.isEmptyOrNull(locKey) && !StringUtils.isEmptyOrNull(locArgs)) {
            try {
                // Any %1$@, %2$@ or %3$@ marks the template. All of them are rewritten to %s, so
                // arguments fill them in array order rather than by their digit, and extra
                // arguments are ignored.
                Matcher matcher = Pattern.compile("%[123][$]@").matcher(locKey);
                JSONArray argsArray = new JSONArray(locArgs);
                if (matcher.find()) {
                    // A non-string element in loc-args fails when stored into the String array.
                    // The exception is caught below, and content keeps its earlier value.
                    int length = argsArray.length();
                    if (length > 0) {
                        String[] args = new String[length];
                        for (int i = 0; i < length; i++) {
                            ((Object[]) args)[i] = argsArray.get(i);
                        }
                        String thirdArg;
                        // Only the last argument (the third when there are three or more, the
                        // second when there are exactly two) has flagged font ranges removed.
                        if (length > 2 && (thirdArg = args[2]) != null) {
                            args[2] = stripFontStyle(thirdArg, richText);
                        } else if (length == 2) {
                            String secondArg = args[1];
                            if (secondArg != null) {
                                args[1] = stripFontStyle(secondArg, richText);
                            }
                        }
                        content = String.format(locKey.trim().replaceAll("%[123][$]@", "%s"), args);
                        int indexOf = content.indexOf(":");
                        // With exactly three arguments, the text before the first colon becomes
                        // the sender. Example: template "%1$@:%3$@" with ["Ann","Team","hi"] gives
                        // "Ann:hi", so senderName is "Ann" and content is "hi". A colon at the
                        // very start or end leaves both unchanged.
                        if (length == 3 && indexOf > 0 && indexOf < content.length() - 1) {
                            senderName = content.substring(0, indexOf);
                            content = content.substring(indexOf + 1);
                        }
                    }
                }
            } catch (Exception e) {
                ZMFirebaseMessagingService.PushLogger.logException(TAG, e, "");
            }
        }
        String title = "";
        // A sender of [""] counts as no sender. A JSON-array-looking title has its two leading and
        // two trailing characters trimmed.
        if (!TextUtils.isEmpty(senderName) && !senderName.equals("[\"\"]")) {
            title = senderName;
        }
        String titleText = title.startsWith("[\"") && title.endsWith("\"]") ? title.substring(2, title.length() - 2) : title;
        // For an alert-when-available push, loc-args such as ["Ann"] yields the name Ann. That
        // name is placed into the localized alert text, which replaces content.
        if ("true".equals(availableAlert) && locArgs != null && locArgs.startsWith("[\"") && locArgs.endsWith("\"]")) {
            String alertName = locArgs.substring(2, locArgs.length() - 2);
            Context appContext = VideoBoxApplication.getNonNullSelfInstance();
            if (appContext != null) {
                content = appContext.getString(R.string.zm_mm_lbl_alert_when_available_notification_65420, alertName);
            }
        }
        int msgType;
        // msgType and badgeNum each default to 1 when missing or unparseable.
        if (xmppMsgType != null) {
            try {
                msgType = Integer.parseInt(xmppMsgType);
            } catch (Exception e) {
                msgType = 1;
            }
        } else {
            msgType = 1;
        }
        int badgeNum;
        if (badge != null) {
            try {
                badgeNum = Integer.parseInt(badge);
            } catch (Exception e) {
                badgeNum = 1;
            }
        } else {
            badgeNum = 1;
        }
        // The badge count is applied before the zero-badge check, so it is set even when the push
        // ends there.
        BadgeUtils.setBadgeCount(context, null, badgeNum);
        // A zero badge with no xmppmt field removes all notifications and ends the push.
        if (badgeNum == 0 && xmppMsgType == null) {
            NotificationMgr.removeAllNotifications(context);
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "badge from xmpp is 0, remove all notifications");
            return;
        }
        NotificationHelper.NotificationItem notificationItem = NotificationMgr.buildNotificationItem(context, msgType, titleText, content, 0, senderId,
                "true".equalsIgnoreCase(addContact), note);
        boolean isReminder = msgFeature != null && msgFeature.equalsIgnoreCase(FEATURE_REMINDER_FLAG);
        List<String> argList = null;
        NotificationMessageArgs messageArgs = null;
        try {
            // argList holds loc-key followed by every loc-args entry and feeds the reminder body.
            // The session name is the second argument when there are more than two, the first when
            // there are exactly two, and unset for one. Missing or invalid loc-args throws at once
            // and leaves both argList and messageArgs null; Gson then serializes the null args as
            // "null".
            JSONArray array = new JSONArray(locArgs);
            argList = new ArrayList<>(array.length() + 1);
            argList.add(locKey);
            messageArgs = new NotificationMessageArgs();
            messageArgs.setSessionID(senderId);
            for (int i = 0; i < array.length(); i++) {
                String arg = array.getString(i);
                argList.add(arg);
                if (array.length() > 2) {
                    if (i == 1) {
                        messageArgs.setSessionName(arg);
                    }
                } else if (array.length() == 2 && i == 0) {
                    messageArgs.setSessionName(arg);
                }
            }
            if (channelOption != null) {
                messageArgs.setChanneloption(channelOption);
            } else {
                messageArgs.setChanneloption("0");
            }
        } catch (Exception e) {
            LogHelper.error(TAG, e.getMessage());
        }
        // A reminder needs msg_timestamp. Its title and body are replaced before the timestamp is
        // parsed, so an unparseable timestamp keeps the reminder text but leaves reminderTimestamp
        // at 0.
        if (isReminder && msgTimestamp != null) {
            try {
                if (notificationItem != null) {
                    notificationItem.setTitle(context.getString(R.string.zm_mm_notification_reminder_285622));
                    String reminderText = ReminderTextHelper.getNotificationBody(argList, null, context);
                    if (!TextUtils.isEmpty(reminderText)) {
                        notificationItem.setContent(reminderText);
                    }
                }
                reminderTimestamp = Long.parseLong(msgTimestamp);
            } catch (Exception e) {
                LogHelper.error(TAG, e.getMessage());
            }
        }
        if (notificationItem != null) {
            notificationItem.setArgs(new Gson().toJson(messageArgs));
        }
        if (notificationItem != null) {
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG, "notification contents=" + notificationItem.getContent());
            // A reminder also needs session_id; without it, a reminder push goes through the chat
            // filter like any other message. The success line is logged whenever an item was
            // built, whether or not the filter let a notification through.
            if (isReminder && sessionId != null) {
                ReminderRepository.INSTANCE.onReminderNotified(sessionId, reminderTimestamp);
                NotificationMgr.showReminderNotification(context, true, 0L, senderId, notificationItem,
                        new ReminderMessageInfo(sessionId, reminderTimestamp));
            } else if (shouldShowNotification(map, context, badgeNum)) {
                NotificationMgr.showChatNotification(context, true, 0L, null, senderId, guid, msgTsValue, threadMsgId, tdValue,
                        notificationItem, "true".equalsIgnoreCase(addContact));
            }
            ZMFirebaseMessagingService.PushLogger.logInfo(TAG,
                    String.format("send notification success, sessionID:%s msgBody:%s", senderId, content));
        }
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "";
    }

    @Override
    public void init() {
        // LocFormatRules configures the ChatPushFilter before any push is checked. The filter's
        // log calls are bridged to the push logger, with warnings written at info level.
        checkChain = new LocFormatRules();
        checker = new ChatPushFilter();

        checkChain.configure((ChatPushFilter) checker);

        checker.setLogger(new PushLogger() {
            @Override
            public void logError(@NonNull String str, @Nullable CharSequence charSequence) {
                ZMFirebaseMessagingService.PushLogger.logError(str, charSequence != null ? charSequence.toString() : "");
            }

            @Override
            public void logException(@NonNull String str, @Nullable Throwable th, @Nullable CharSequence charSequence) {
                ZMFirebaseMessagingService.PushLogger.logException(str, th, charSequence != null ? charSequence.toString() : "");
            }

            @Override
            public void logWarning(@NonNull String str, @Nullable CharSequence charSequence) {
                ZMFirebaseMessagingService.PushLogger.logInfo(str, charSequence != null ? charSequence.toString() : "");
            }

            @Override
            public void logDebug(@NonNull String str, @Nullable CharSequence charSequence) {
                ZMFirebaseMessagingService.PushLogger.debug(str, charSequence != null ? charSequence.toString() : "");
            }
        });
    }
}
