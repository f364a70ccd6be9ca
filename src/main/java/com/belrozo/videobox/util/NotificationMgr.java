package com.belrozo.videobox.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.text.DateFormat;
import java.util.List;

import us.zoom.business.utils.BusinessNotifyUtils;
import us.zoom.business.utils.EmailFieldListLambda;
import us.zoom.business.utils.NotificationHelper;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ReminderMessageInfo;
import us.zoom.zmsg.repository.ReminderRepository;

import us.zoom.component.blbase.blcore.notification.NotificationConstants;

/**
 * Removes the app's notifications by id; the meeting's own notification is the one its foreground
 * service shows.
 */
public class NotificationMgr {

    public static void removeNotification(@Nullable Context context, int notificationId) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    public static void cancelNotification(@Nullable Context context, int notificationId) {
        removeNotification(context, notificationId);
    }

    /** Id of the phone's missed-call notification. */
    public static final int MISSED_CALL_NOTIFICATION_ID = 20;

    /** Removes the phone's missed-call notification (once the missed calls are read). */
    public static void clearMissedCallNotification(@Nullable Context context) {
        removeNotification(context, MISSED_CALL_NOTIFICATION_ID);
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == MISSED_CALL_NOTIFICATION_ID) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }

    /** Removes the in-meeting notification. */
    public static void removeConfNotification(@Nullable Context context) {
        removeNotification(context, NotificationConstants.Companion.getFirstId());
    }

    /** Id of the notification that lists the users put on hold while the meeting is in the background. */
    public static final int ON_HOLD_USERS_NOTIFICATION_ID = 14;
    private static final String ON_HOLD_CHANNEL_ID = "zoom_service_notification_channel_id";

    /** Creates the meeting's notification channel (Android O and later) if it is not there yet. */
    public static void setup(@Nullable Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(ON_HOLD_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(ON_HOLD_CHANNEL_ID,
                    context.getString(R.string.zm_service_notification_channel_name_43235), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @NonNull
    public static NotificationCompat.Builder getNotificationCompatBuilder(@NonNull Context context) {
        return getNotificationCompatBuilder(context, false);
    }

    /** A builder on the SDK's notification channel (set up first), at high priority when asked. */
    @NonNull
    public static NotificationCompat.Builder getNotificationCompatBuilder(@NonNull Context context, boolean highPriority) {
        setup(context);
        return new NotificationCompat.Builder(context, ON_HOLD_CHANNEL_ID)
                .setSmallIcon(R.drawable.meeting_notification_icon)
                .setPriority(highPriority ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
    }

    /** A tap on the notification opens the app's launch screen. */
    private static void setLaunchIntent(@NonNull Context context, @NonNull NotificationCompat.Builder builder,
                                        int requestCode) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /** Shows (or replaces) the notification naming the users on hold; removes it when there are none. */
    public static void showOnHoldUsersNotification(@Nullable Context context, @Nullable List<CmmUser> users) {
        if (context == null) {
            return;
        }
        if (users == null || users.isEmpty()) {
            removeNotification(context, ON_HOLD_USERS_NOTIFICATION_ID);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        setup(context);
        StringBuilder names = new StringBuilder();
        for (CmmUser user : users) {
            if (user == null) {
                continue;
            }
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(user.getScreenName());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ON_HOLD_CHANNEL_ID)
                .setSmallIcon(R.drawable.meeting_notification_icon)
                .setContentTitle(context.getString(R.string.zm_app_name_in_app_675433))
                .setContentText(names)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
        manager.notify(ON_HOLD_USERS_NOTIFICATION_ID, builder.build());
    }

    /** Id of the notification a frontline (FLW) push shows. */
    public static final int FRONTLINE_NOTIFICATION_ID = 15;
    /** Id of the notification a sign-in one-time-passcode push shows. */
    public static final int OTP_NOTIFICATION_ID = 16;

    public static final int LOGIN_EXPIRED_NOTIFICATION_ID = 17;
    public static final String EXTRA_FRONTLINE_PARAMS = "frontline_params";
    public static final String EXTRA_FRONTLINE_TARGET_PAGE = "frontline_target_page";

    /**
     * Shows a frontline push: tapping it opens the app with the tap handler's JSON payload and the
     * target page as extras; silent unless the push asked for a sound.
     */
    public static void showFrontlineNotification(@Nullable Context context, boolean withSound, @Nullable String title,
                                                 @Nullable String body, @Nullable String params, @Nullable String targetPage) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSilent(!withSound);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.putExtra(EXTRA_FRONTLINE_PARAMS, params);
            intent.putExtra(EXTRA_FRONTLINE_TARGET_PAGE, targetPage);
            builder.setContentIntent(PendingIntent.getActivity(context, FRONTLINE_NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(FRONTLINE_NOTIFICATION_ID, builder.build());
    }

    /**
     * Shows the one-time passcode of a sign-in attempt, with where it came from (OS, browser,
     * location, time) and who sent it; fields that are missing are left out.
     */
    public static void showOTPNotification(@Nullable Context context, @Nullable String os, @Nullable String browser,
                                           @Nullable String location, @Nullable Long operateTime, @Nullable String code,
                                           @Nullable String from) {
        if (context == null || code == null || code.isEmpty()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        StringBuilder details = new StringBuilder();
        for (String part : new String[] {os, browser, location,
                operateTime != null && operateTime > 0 ? DateFormat.getDateTimeInstance().format(operateTime) : null, from}) {
            if (part != null && !part.isEmpty()) {
                if (details.length() > 0) {
                    details.append(", ");
                }
                details.append(part);
            }
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(code)
                .setContentText(details)
                .setAutoCancel(true);
        manager.notify(OTP_NOTIFICATION_ID, builder.build());
    }

    /**
     * Tells the user their sign-in expired (the message given), opening the app when tapped.
     */
    public static void showLoginExpiredNotification(@Nullable Context context, int messageResId) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentText(context.getString(messageResId))
                .setAutoCancel(true);
        setLaunchIntent(context, builder, LOGIN_EXPIRED_NOTIFICATION_ID);
        manager.notify(LOGIN_EXPIRED_NOTIFICATION_ID, builder.build());
    }

    /** Id of the meeting reminder notification. */
    public static final int MEETING_REMINDER_NOTIFICATION_ID = 23;
    /** The reminder work's input keys (MeetingReminderHelper's KEY_REAL_NUMBER and KEY_START_TIME). */
    private static final String KEY_REMINDER_REAL_NUMBER = "Meeting_Real_Number";
    private static final String KEY_REMINDER_START_TIME = "meeting_start_Time";

    /**
     * Reminds of the meeting the reminder work was queued for (its number and start time in the
     * work's input): its topic and start time, opening the app with the meeting number when tapped.
     */
    public static void showMeetingReminder(@Nullable Context context, @NonNull WorkerParameters workerParams) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        long realMeetingNum = workerParams.getInputData().getLong(KEY_REMINDER_REAL_NUMBER, 0L);
        long startTime = workerParams.getInputData().getLong(KEY_REMINDER_START_TIME, 0L);
        ScheduledMeetingItem item = MeetingUtils.getMeetingItem(realMeetingNum);
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(item != null ? item.getTopic() : String.valueOf(realMeetingNum))
                .setContentText(DateTimeFormatter2.formatTime(context, startTime))
                .setAutoCancel(true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.putExtra(KEY_REMINDER_REAL_NUMBER, realMeetingNum);
            builder.setContentIntent(PendingIntent.getActivity(context, MEETING_REMINDER_NOTIFICATION_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(MEETING_REMINDER_NOTIFICATION_ID, builder.build());
    }

    /** Id of the notifications the phone's voicemail and fax pushes show. */
    public static final int VOICE_MAIL_NOTIFICATION_ID = 18;
    public static final int NEW_FAX_NOTIFICATION_ID = 19;

    /**
     * Shows a new voicemail (one per mailbox) under the sender's name with the text given, the
     * unread count as its number; opens the app when tapped.
     */
    public static void showVoiceMailNotification(@Nullable Context context, int badge, @Nullable String text,
                                                 @Nullable EmailFieldListLambda.SenderInfo senderInfo) {
        if (context == null || senderInfo == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(senderInfo.getName())
                .setContentText(text)
                .setNumber(badge)
                .setAutoCancel(true);
        setLaunchIntent(context, builder, VOICE_MAIL_NOTIFICATION_ID);
        manager.notify(senderInfo.getMailbox(), VOICE_MAIL_NOTIFICATION_ID, builder.build());
    }

    /** Shows a new fax (one per fax session) with the title and text given; opens the app when tapped. */
    public static void showNewFaxNotification(@Nullable Context context, @Nullable String sessionId,
                                              @Nullable BusinessNotifyUtils.NotifyContent content) {
        if (context == null || content == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(content.getTitle())
                .setContentText(content.getContent())
                .setAutoCancel(true);
        setLaunchIntent(context, builder, NEW_FAX_NOTIFICATION_ID);
        manager.notify(sessionId, NEW_FAX_NOTIFICATION_ID, builder.build());
    }

    /** Whether the user lets the app post notifications. */
    public static boolean areNotificationsEnabled(@Nullable Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Removes the notification of users waiting to join (on hold), e.g. once the list is opened. */
    public static void cancelNewUserJoinNotification(@Nullable Context context) {
        removeNotification(context, ON_HOLD_USERS_NOTIFICATION_ID);
    }

    /** Id of the incoming phone call (pushed call) notification. */
    public static final int SIP_INCOME_NOTIFICATION_ID = 61;

    /** What a phone-call notification shows: the caller's name, the title, the call's sid and the caller's number. */
    public static class NotificationInfo {
        @Nullable
        public final String name;
        @Nullable
        public final String title;
        @Nullable
        public final String sid;
        @Nullable
        public final String displayName;
        @Nullable
        public final String number;

        public NotificationInfo(@Nullable String name, @Nullable String title, @Nullable String sid,
                                @Nullable String displayName, @Nullable String number) {
            this.name = name;
            this.title = title;
            this.sid = sid;
            this.displayName = displayName;
            this.number = number;
        }
    }

    /** Whether a notification with this id is showing. */
    public static boolean hasNotification(@Nullable Context context, int notificationId) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        for (android.service.notification.StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == notificationId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the incoming phone call under the caller's name and number; opens the app when tapped.
     * True when it was posted.
     */
    public static boolean showSipIncomeNotification(@Nullable Context context,
                                                    @Nullable com.belrozo.videobox.sip.server.NosSIPCallItem item, boolean isInit) {
        if (context == null || item == null) {
            return false;
        }
        return notifyIncomingCall(context, item.getFromName(), item.getFrom(), SIP_INCOME_NOTIFICATION_ID);
    }

    /** Posts an incoming call under the caller's name (the number when there is none); true when it was posted. */
    private static boolean notifyIncomingCall(@NonNull Context context, @Nullable String fromName, @Nullable String from,
                                              int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        String name = fromName;
        if (name == null || name.isEmpty()) {
            name = from;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(name)
                .setContentText(from)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true);
        setLaunchIntent(context, builder, notificationId);
        manager.notify(notificationId, builder.build());
        return true;
    }

    public static void removeSipIncomeNotification(@Nullable Context context) {
        removeNotification(context, SIP_INCOME_NOTIFICATION_ID);
    }

    /** Shows a missed phone call (one per call sid) with the info's title and caller name; opens the app when tapped. */
    public static void showMissedCallNotification(@Nullable Context context, @Nullable String sid,
                                                  @Nullable NotificationInfo info) {
        if (context == null || info == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(info.title)
                .setContentText(info.name)
                .setAutoCancel(true);
        setLaunchIntent(context, builder, MISSED_CALL_NOTIFICATION_ID);
        manager.notify(sid, MISSED_CALL_NOTIFICATION_ID, builder.build());
    }

    /** Id of the notification that stands for a screen the app could not open from the background. */
    public static final int START_ACTIVITY_NOTIFICATION_ID = 21;

    /**
     * In the background the app may not open a screen: posts a notification (tagged with the
     * notification type) whose tap starts the intent; event data given as text is its text.
     */
    public static void startNotification(@Nullable Context context, @Nullable Intent intent,
                                         @Nullable String notificationType, @Nullable Object eventData) {
        if (context == null || intent == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, START_ACTIVITY_NOTIFICATION_ID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (eventData instanceof CharSequence) {
            builder.setContentText((CharSequence) eventData);
        }
        manager.notify(notificationType, START_ACTIVITY_NOTIFICATION_ID, builder.build());
    }

    /** Id of the push-to-talk notification (the joined channel). */
    public static final int PTT_NOTIFICATION_ID = 24;
    public static final int PTT_HEADSET_TESTING_NOTIFICATION_ID = 22;

    /**
     * Shows (or replaces) the push-to-talk notification while a channel is joined: the channel's name and who is
     * speaking; removes it when no channel is joined. Tapping it opens the app.
     */
    public static void updatePttNotification(@Nullable Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        com.belrozo.videobox.sip.ptt.PttChannelBean channel = com.belrozo.videobox.sip.ptt.CmmPttManager.INSTANCE.getCurrentChannel();
        if (channel == null) {
            manager.cancel(PTT_NOTIFICATION_ID);
            return;
        }
        com.belrozo.videobox.sip.ptt.PttSpeechBean talk = com.belrozo.videobox.sip.ptt.CmmPttManager.INSTANCE.getCurrentTalkBean();
        String speaker = talk != null && talk.getUser() != null ? talk.getUser().getName() : null;
        String title = channel.getChannelName() != null && !channel.getChannelName().isEmpty()
                ? channel.getChannelName() : channel.getChannelId();
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context)
                .setContentTitle(title)
                .setContentText(speaker)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        setLaunchIntent(context, builder, PTT_NOTIFICATION_ID);
        manager.notify(PTT_NOTIFICATION_ID, builder.build());
    }

    /** Suggests testing the wired headset just plugged in with push-to-talk; tapping it opens the app. */
    public static void showPttHeadsetTestingNotification(@Nullable Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentText(context.getString(R.string.zm_ptt_headset_testing_notification_570522))
                .setAutoCancel(true);
        setLaunchIntent(context, builder, PTT_HEADSET_TESTING_NOTIFICATION_ID);
        manager.notify(PTT_HEADSET_TESTING_NOTIFICATION_ID, builder.build());
    }

    /** Id of the incoming contact center call notification. */
    public static final int CCI_INCOME_NOTIFICATION_ID = 25;
    /** Id of the contact center notices (a missed call, being set offline). */
    public static final int CCI_NOTIFICATION_ID = 26;

    /**
     * Shows the incoming contact center call under the caller's name and number; opens the app when tapped.
     * True when it was posted.
     */
    public static boolean showIncomeNotification(@Nullable Context context, @Nullable us.zoom.core.data.CCICallInfo callInfo) {
        if (context == null || callInfo == null) {
            return false;
        }
        return notifyIncomingCall(context, callInfo.getFromName(), callInfo.getFrom(), CCI_INCOME_NOTIFICATION_ID);
    }

    /** Removes the incoming contact center call notification (the call was cancelled). */
    public static void cancelCCINotification(@Nullable Context context) {
        removeNotification(context, CCI_INCOME_NOTIFICATION_ID);
    }

    /** Shows a contact center notice with this title and text; highPriority makes it pop up. Opens the app when tapped. */
    public static void showCCINotification(@Nullable Context context, @Nullable String title, @Nullable String text,
                                           boolean highPriority) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, highPriority)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        setLaunchIntent(context, builder, CCI_NOTIFICATION_ID);
        manager.notify(CCI_NOTIFICATION_ID, builder.build());
    }

    /** Removes every notification the app shows. */
    public static void clearAllNotifications(@Nullable Context context) {
        if (context == null) {
            return;
        }
        NotificationManagerCompat.from(context).cancelAll();
    }

    /** Id of the chat notifications, one per chat session (tagged with the session id). */
    public static final int CHAT_NOTIFICATION_ID = 27;
    /** Id of the notification that only tells of new messages (and their count). */
    public static final int NEW_MESSAGE_NOTIFICATION_ID = 28;
    /** Id of the message reminder notifications, one per reminded message (tagged with session and time). */
    public static final int CHAT_REMINDER_NOTIFICATION_ID = 29;
    public static final String EXTRA_CHAT_SESSION_ID = "chat_session_id";
    public static final String EXTRA_CHAT_MESSAGE_ID = "chat_message_id";
    public static final String EXTRA_CHAT_MESSAGE_TIME = "chat_message_time";
    public static final String EXTRA_CHAT_THREAD_ID = "chat_thread_id";
    public static final String EXTRA_CHAT_THREAD_TIME = "chat_thread_time";
    public static final String EXTRA_CHAT_ADD_CONTACT = "chat_add_contact";
    public static final String EXTRA_CHAT_NOTIFICATION_ARGS = "chat_notification_args";

    /** What a chat notification is to show: the message type, title and text, and the sender (the chat session). */
    @Nullable
    public static NotificationHelper.NotificationItem buildNotificationItem(@NonNull Context context, int msgType,
            @Nullable String title, @Nullable String content, int unreadCount, @Nullable String senderId,
            boolean addContact, @Nullable String note) {
        return new NotificationHelper.NotificationItem(msgType, title, content, unreadCount, senderId, addContact, note);
    }

    /** Tells only that new messages came (badgeNum of them), when their content is not to be shown. */
    public static void showNewMessageNotification(@Nullable Context context, int badgeNum) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, true)
                .setContentTitle(context.getString(R.string.zm_mm_lbl_new_message_14491))
                .setNumber(badgeNum)
                .setAutoCancel(true);
        setLaunchIntent(context, builder, NEW_MESSAGE_NOTIFICATION_ID);
        manager.notify(NEW_MESSAGE_NOTIFICATION_ID, builder.build());
    }

    /**
     * Shows the chat message of item under its session (sessionId); when (0 for now) is the time shown, ticker the
     * accessibility text. Tapping it opens the app with the session, the message (guid, msgTs), its thread
     * (threadMsgId, threadTime) and the item's args.
     */
    public static void showChatNotification(@Nullable Context context, boolean withSound, long when,
            @Nullable String ticker, @Nullable String sessionId, @Nullable String guid, long msgTs,
            @Nullable String threadMsgId, long threadTime, @Nullable NotificationHelper.NotificationItem item,
            boolean addContact) {
        if (context == null || item == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.putExtra(EXTRA_CHAT_SESSION_ID, sessionId);
            intent.putExtra(EXTRA_CHAT_MESSAGE_ID, guid);
            intent.putExtra(EXTRA_CHAT_MESSAGE_TIME, msgTs);
            intent.putExtra(EXTRA_CHAT_THREAD_ID, threadMsgId);
            intent.putExtra(EXTRA_CHAT_THREAD_TIME, threadTime);
            intent.putExtra(EXTRA_CHAT_ADD_CONTACT, addContact);
            intent.putExtra(EXTRA_CHAT_NOTIFICATION_ARGS, item.getArgs());
        }
        notifyChatItem(context, withSound, when, ticker, sessionId, CHAT_NOTIFICATION_ID, item, intent);
    }

    /** Shows the reminder of the message info names, with the text of item; tapping it opens the app with that session. */
    public static void showReminderNotification(@Nullable Context context, boolean withSound, long when,
            @Nullable String sessionId, @Nullable NotificationHelper.NotificationItem item,
            @NonNull ReminderMessageInfo info) {
        if (context == null || item == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.putExtra(EXTRA_CHAT_SESSION_ID, info.getSessionId());
            intent.putExtra(EXTRA_CHAT_MESSAGE_TIME, info.getServerTime());
            intent.putExtra(EXTRA_CHAT_NOTIFICATION_ARGS, item.getArgs());
        }
        notifyChatItem(context, withSound, when, null, info.getSessionId() + ":" + info.getServerTime(),
                CHAT_REMINDER_NOTIFICATION_ID, item, intent);
    }

    /**
     * Shows the messenger's reminder on a message (its session and server time), unless a push
     * showed that reminder already.
     */
    public static void showReminderNotification(@Nullable Context context, boolean withSound,
            @Nullable IMProtos.ReminderInfo reminderInfo) {
        if (context == null || reminderInfo == null || reminderInfo.getSession() == null) {
            return;
        }
        if (ReminderRepository.INSTANCE.isReminderNotified(reminderInfo.getSession(), reminderInfo.getSvrTime())) {
            return;
        }
        NotificationHelper.NotificationItem item = buildNotificationItem(context, 1,
                context.getString(R.string.zm_mm_notification_reminder_285622), null, 0, reminderInfo.getSession(),
                false, null);
        showReminderNotification(context, withSound, 0L, reminderInfo.getSession(), item,
                new ReminderMessageInfo(reminderInfo.getSession(), reminderInfo.getSvrTime()));
    }

    private static void notifyChatItem(@NonNull Context context, boolean withSound, long when, @Nullable String ticker,
            @Nullable String tag, int id, @NonNull NotificationHelper.NotificationItem item, @Nullable Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = getNotificationCompatBuilder(context, withSound)
                .setContentTitle(item.getTitle())
                .setContentText(item.getContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(item.getContent()))
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSilent(!withSound)
                .setAutoCancel(true);
        if (when > 0) {
            builder.setWhen(when).setShowWhen(true);
        }
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        if (intent != null) {
            int requestCode = tag != null ? tag.hashCode() : id;
            builder.setContentIntent(PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(tag, id, builder.build());
    }

    /** Removes the chat notifications: the new-message one, every chat session's and every message reminder's. */
    public static void removeAllNotifications(@Nullable Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancel(NEW_MESSAGE_NOTIFICATION_ID);
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == CHAT_NOTIFICATION_ID || notification.getId() == CHAT_REMINDER_NOTIFICATION_ID) {
                manager.cancel(notification.getTag(), notification.getId());
            }
        }
    }
}
