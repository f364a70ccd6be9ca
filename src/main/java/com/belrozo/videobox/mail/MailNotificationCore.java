/*
 * Builds and posts system notifications for incoming mail, and routes a tap on one of them to the
 * mail screens. Mail reaches showNotification either directly through showMailNotification or from
 * a push payload: parseOfflineNotification flattens that payload into a string map, and
 * showNotificationFromMap later turns the map into content and mail-info objects. Before posting,
 * ZMail-type mail is checked against a short list of hashed ids kept in preferences, so an id
 * already among the stored ones is not shown again. The tap intent carries the mail info as a
 * bundle. routeMailIntent reads that bundle back and either hands it to the launcher, when the
 * main board is not initialized, or opens the mail detail directly.
 */
package com.belrozo.videobox.mail;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.NotificationMgr;
import us.zoom.libtools.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.utils.NotificationUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.DigestUtils;
import us.zoom.module.api.zmail.IZMailService;
import us.zoom.module.api.zmail.MailType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public final class MailNotificationCore {

    private static final String LOG_TAG = "ZMMailNotificationCore";

    /**
     * Preference file and key that hold the deduplication list as one string of shortened hashed
     * ids joined by ID_SEPARATOR.
     */
    private static final String PREFERENCE_NAME = "mail_id_preference_name";
    private static final String KEY_MAIL_ID = "mail_id_key";

    /**
     * The separator is made of regex metacharacters, so splitting it uses Pattern.quote.
     */
    private static final String ID_SEPARATOR = "$$$";
    /**
     * Cap on stored ids. When the list is full, the newest MAX_STORED_IDS - 1 are kept and the new
     * id is appended.
     */
    private static final int MAX_STORED_IDS = 20;

    /**
     * mail 通知内容存储
     */
    public static class NotificationContent {
        @Nullable
        private String title;
        @Nullable
        private String bigText;
        @Nullable
        private String contentText;

        private boolean inBackground = false;
        private boolean urgent = false;

        /**
         * The private constructor still lets MailNotificationCore create instances, which are then
         * filled through the chained setters.
         */
        private NotificationContent() {
        }

        @NonNull
        public NotificationContent setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @NonNull
        public NotificationContent setBigText(@Nullable String bigText) {
            this.bigText = bigText;
            return this;
        }

        @Nullable
        public String getBigText() {
            return bigText;
        }

        @NonNull
        public NotificationContent setContentText(@Nullable String contentText) {
            this.contentText = contentText;
            return this;
        }

        @Nullable
        public String getContentText() {
            return contentText;
        }

        @NonNull
        public NotificationContent setInBackground(boolean inBackground) {
            this.inBackground = inBackground;
            return this;
        }

        public boolean isInBackground() {
            return inBackground;
        }

        @NonNull
        public NotificationContent setUrgent(boolean urgent) {
            this.urgent = urgent;
            return this;
        }

        public boolean isUrgent() {
            return urgent;
        }
    }

    /**
     * Identifies the mail a notification is for. Its fields are copied into the tap bundle, and
     * its type and id drive deduplication.
     */
    public static class MailInfo {
        @Nullable
        private String type;
        @Nullable
        private String subType;
        @Nullable
        private String threadId;
        @Nullable
        private String mailId;

        private MailInfo() {
        }

        @NonNull
        public MailInfo setType(@Nullable String type) {
            this.type = type;
            return this;
        }

        @Nullable
        public String getType() {
            return type;
        }

        @NonNull
        public MailInfo setMailId(@Nullable String mailId) {
            this.mailId = mailId;
            return this;
        }

        @Nullable
        public String getMailId() {
            return mailId;
        }

        @NonNull
        public MailInfo setSubType(@Nullable String subType) {
            this.subType = subType;
            return this;
        }

        @Nullable
        public String getSubType() {
            return subType;
        }

        @NonNull
        public MailInfo setThreadId(@Nullable String threadId) {
            this.threadId = threadId;
            return this;
        }

        @Nullable
        public String getThreadId() {
            return threadId;
        }
    }

    /**
     * Keys shared by the push map, the notification extras and the routing code. KEY_MAIL_ID_ENTRY
     * names the mail id both in the map and in the bundle.
     */
    public interface MailExtraKeys {
        String KEY_INTERNAL_DATA = "mail-internal-data";
        String KEY_MAIL_FCM = "mailFcm";
        String KEY_MAIL_INFO = "mailInfo";

        String KEY_MAIL_TITLE = "mail_title";
        String KEY_MAIL_SUB_TITLE = "mail_sub_title";
        String KEY_MAIL_BODY = "mail_body";

        String KEY_JUMP_MAIL_PAGE = "jump_mail_page";
        String KEY_MAIL_TYPE = "mail_type";
        String KEY_MAIL_SUB_TYPE = "mail_sub_type";
        String KEY_MAIL_THREAD_ID = "mail_thread_id";
        String KEY_MAIL_ID_ENTRY = "mailId";
    }

    /**
     * Wraps a runnable so that it runs at most once: run clears the reference after the first
     * call, and cancel clears it in advance.
     */
    public static class OnceRunnable implements Runnable {

        @Nullable
        private Runnable runnable;

        public OnceRunnable(@NonNull Runnable runnable) {
            this.runnable = runnable;
        }

        public void cancel() {
            runnable = null;
        }

        @Override
        public void run() {
            // The field is read into a local once, so a cancel that arrives after the null check
            // cannot null the reference mid-use. If the wrapped run throws, the reference is not
            // cleared and a later run tries again.
            Runnable localRunnable = runnable;
            if (localRunnable != null) {
                localRunnable.run();
                // avoiding run more than once.
                runnable = null;
            }
        }
    }

    /**
     * 展示mail通知
     *
     * @param mailId:      mail id
     * @param contentText: 通知正文，为空时使用默认文案
     * @param bigText:     展开后的文本
     * @param title:       通知标题
     * @param threadId
     * @param mailType
     * @param urgent
     */
    public static void showMailNotification(@Nullable String mailId, @Nullable String contentText, @Nullable String bigText,
                                            @Nullable String title, @Nullable String threadId,
                                            @NonNull MailType mailType, boolean urgent) {
        // No notification is posted when there is no global context or the mail feature is
        // disabled.
        Context ctx = VideoBoxApplication.getGlobalContext();
        if (ctx == null) {
            return;
        }

        if (!ZmPTApp.getInstance().getCommonApp().isEnableMailFeature()) {
            return;
        }

        // Direct notifications are marked as in background and take their urgency from the caller.
        // A content text that StringUtils.isEmptyOrNull flags is replaced by the default body
        // string. The sub type is never set here, so the tap bundle carries null for it.
        NotificationContent notificationContent = new NotificationContent()
                .setTitle(title)
                .setBigText(bigText)
                .setContentText(StringUtils.isEmptyOrNull(contentText) ?
                        ctx.getResources().getString(R.string.zm_zoom_mail_notification_body_469865) : contentText)
                .setInBackground(true)
                .setUrgent(urgent);

        MailInfo mailInfo = new MailInfo()
                .setMailId(mailId)
                .setThreadId(threadId)
                .setType(mailType.getTag());
        showNotification(ctx, notificationContent, mailInfo);
    }

    /**
     * 解析离线推送中的mail数据
     *
     * @param context:         application context
     * @param fcmDataJson:     推送数据
     * @param internalDataMap: Map
     */
    public static void parseOfflineNotification(@NonNull Context context, @NonNull JSONObject fcmDataJson, @NonNull Map<String, String> internalDataMap) {
        // A payload lacking either the mailFcm or the mailInfo object leaves the map unchanged.
        if (!fcmDataJson.has(MailExtraKeys.KEY_MAIL_FCM) || !fcmDataJson.has(MailExtraKeys.KEY_MAIL_INFO)) {
            return;
        }

        try {
            // The marker entry is written first, so a JSON error further down leaves the map
            // marked as mail data but only partly filled.
            internalDataMap.put(MailExtraKeys.KEY_INTERNAL_DATA, MailExtraKeys.KEY_INTERNAL_DATA);

            // MailFcm
            JSONObject mail_fcm = fcmDataJson.getJSONObject(MailExtraKeys.KEY_MAIL_FCM);
            // title is required: getString throws when it is absent, which ends parsing here with
            // only the marker in the map.
            internalDataMap.put(MailExtraKeys.KEY_MAIL_TITLE, mail_fcm.getString("title"));
            // subtitle and body are optional. When present but flagged empty, they get default
            // strings; when absent, their keys stay out of the map. showNotificationFromMap relies
            // on that absence to pick the collapsed and expanded text.
            if (mail_fcm.has("subtitle")) {
                String subTitle = mail_fcm.getString("subtitle");
                internalDataMap.put(MailExtraKeys.KEY_MAIL_SUB_TITLE, StringUtils.isEmptyOrNull(subTitle) ?
                        context.getResources().getString(R.string.zm_zoom_mail_notification_subject_469865) : subTitle);
            }

            if (mail_fcm.has("body")) {
                String body = mail_fcm.getString("body");
                internalDataMap.put(MailExtraKeys.KEY_MAIL_BODY,  StringUtils.isEmptyOrNull(body) ?
                        context.getResources().getString(R.string.zm_zoom_mail_notification_body_469865) : body);
            }

            // MailInfo
            JSONObject mail_info = fcmDataJson.getJSONObject(MailExtraKeys.KEY_MAIL_INFO);
            // Missing mailInfo fields are stored as empty strings rather than left out.
            internalDataMap.put(MailExtraKeys.KEY_MAIL_TYPE, mail_info.has("type") ? mail_info.getString("type") : "");
            internalDataMap.put(MailExtraKeys.KEY_MAIL_SUB_TYPE, mail_info.has("subType") ? mail_info.getString("subType") : "");
            internalDataMap.put(MailExtraKeys.KEY_MAIL_THREAD_ID, mail_info.has("threadId") ? mail_info.getString("threadId") : "");
            internalDataMap.put(MailExtraKeys.KEY_MAIL_ID_ENTRY, mail_info.has("mailId") ? mail_info.getString("mailId") : "");

        } catch (JSONException e) {
            LogHelper.e(LOG_TAG, "offlineAppNotification parse json error =>", e.getMessage());
        }
    }

    /**
     * 展示mail通知
     */
    public static synchronized void showNotificationFromMap(@NonNull Context ctx, @NonNull Map<String, String> fcmDataMap) {

        // With a subtitle key, the subtitle becomes the collapsed text and the body the expanded
        // text. Without one, the body is the collapsed text and there is no expanded text. For
        // example, a map holding only a title and a body gives a plain notification showing the
        // body. Push notifications are always urgent and not in background.
        NotificationContent content = new NotificationContent()
                .setTitle(fcmDataMap.get(MailExtraKeys.KEY_MAIL_TITLE))
                .setContentText(
                        fcmDataMap.get(fcmDataMap.containsKey(MailExtraKeys.KEY_MAIL_SUB_TITLE) ? MailExtraKeys.KEY_MAIL_SUB_TITLE : MailExtraKeys.KEY_MAIL_BODY))
                .setBigText(fcmDataMap.containsKey(MailExtraKeys.KEY_MAIL_SUB_TITLE) ?
                        fcmDataMap.get(MailExtraKeys.KEY_MAIL_BODY) : null)
                .setInBackground(false)
                .setUrgent(true);

        MailInfo info = new MailInfo()
                .setType(fcmDataMap.get(MailExtraKeys.KEY_MAIL_TYPE))
                .setSubType(fcmDataMap.get(MailExtraKeys.KEY_MAIL_SUB_TYPE))
                .setThreadId(fcmDataMap.get(MailExtraKeys.KEY_MAIL_THREAD_ID))
                .setMailId(fcmDataMap.get(MailExtraKeys.KEY_MAIL_ID_ENTRY));

        showNotification(ctx, content, info);
    }

    /**
     * Both this method and showNotificationFromMap are static synchronized, so they lock on the
     * class, and the read-modify-write of the stored id list in isDuplicateMail is not interleaved
     * between callers.
     */
    private static synchronized void showNotification(@NonNull Context ctx, @NonNull NotificationContent notificationContent, @NonNull MailInfo mailInfo) {
        if (isDuplicateMail(ctx, mailInfo)) {
            LogHelper.e(LOG_TAG, "realShowNotification => interceptBeforeShowNotification true");
            return;
        }

        // A tap opens IntegrationActivity with the show-mail action. The mail info travels as a
        // nested bundle under KEY_JUMP_MAIL_PAGE, which openMailDetail and launchMailFromLauncher
        // read back.
        Intent intent = new Intent(ctx, IntegrationActivity.class);
        intent.setAction(IntegrationActions.showMailPage);

        Bundle mailInfoBundle = new Bundle();
        mailInfoBundle.putString(MailExtraKeys.KEY_MAIL_ID_ENTRY, mailInfo.getMailId());
        mailInfoBundle.putString(MailExtraKeys.KEY_MAIL_TYPE, mailInfo.getType());
        mailInfoBundle.putString(MailExtraKeys.KEY_MAIL_SUB_TYPE, mailInfo.getSubType());
        mailInfoBundle.putString(MailExtraKeys.KEY_MAIL_THREAD_ID, mailInfo.getThreadId());

        LogHelper.e(LOG_TAG, "realShowNotification: args=" + mailInfoBundle);
        intent.putExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE, mailInfoBundle);
        // The request code follows the mail id (random when missing), so each mail keeps its own
        // PendingIntent and an older notification's tap carries its own mail's extras.
        int requestCode = StringUtils.isEmptyOrNull(mailInfo.getMailId()) ?
                UUID.randomUUID().hashCode() : mailInfo.getMailId().hashCode();
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code, so a
        // repeated mail id gets fresh extras.
        PendingIntent contentIntent = FileShareUtils.getActivityPendingIntent(ctx, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        String contentTitle = notificationContent.getTitle();
        String contentText = notificationContent.getContentText();
        boolean urgent = notificationContent.isUrgent();
        boolean inBackground = notificationContent.isInBackground();

        int color = ctx.getResources().getColor(R.color.zm_notification_icon_bg);
        int iconResId;
        // The small icon depends on the device brand string, which is compared case-insensitively.
        if ("google".equalsIgnoreCase(Build.BRAND)) {
            iconResId = R.drawable.ic_zoom_notification_small_icon;
        } else {
            iconResId = R.drawable.zm_unread_message_5_0;
        }

        Bitmap largeIcon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.zm_launcher);

        // Urgency reaches the notification only through this builder choice.
        NotificationCompat.Builder builder = NotificationMgr.getNotificationCompatBuilder(ctx.getApplicationContext(), urgent);
        // Auto-cancel removes the notification when it is tapped. setOnlyAlertOnce keeps a repost
        // under the same notification id from alerting again while it is still shown.
        builder.setWhen(0)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(iconResId)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setOnlyAlertOnce(true)
                .setContentIntent(contentIntent);

        String bigText = notificationContent.getBigText();
        if (!StringUtils.isEmptyOrNull(bigText)) {
            NotificationCompat.BigTextStyle notifyBigTextStyle = new NotificationCompat.BigTextStyle();
            notifyBigTextStyle.bigText(bigText);
            builder.setStyle(notifyBigTextStyle);
        }

        // The large icon is decoded above in every case but is attached only on API 21 and later,
        // when the resource flag allows it.
        if (ZmOsUtils.isAtLeastL() && ctx.getResources().getBoolean(R.bool.zm_config_show_large_icon_in_notification_on_api21_above)) {
            builder.setLargeIcon(largeIcon);
        }

        Notification notification = builder.build();

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        String msgId = mailInfo.getMailId();
        // The notification id is derived from the mail id hash, or from a random hash when the id
        // is missing, passed through NotificationUtils and offset by 7000000. The same mail
        // therefore replaces its own earlier notification, while a mail without an id gets a fresh
        // one.
        int nmId = NotificationUtils.getNotificationId(StringUtils.isEmptyOrNull(msgId) ?
                UUID.randomUUID().hashCode() : msgId.hashCode()) + 7000000;
        nm.notify(nmId, notification);
    }

    /**
     * 去重
     *
     * @param ctx:      application context
     * @param mailInfo: mail info
     */
    private static boolean isDuplicateMail(@NonNull Context ctx, @NonNull MailInfo mailInfo) {
        String mType = mailInfo.getType();
        // Only ZMail-type mail is deduplicated. Any other type, including null, returns false and
        // is shown.
        if (!MailType.ZMail.getTag().equals(mType)) {
            return false;
        }

        // The stored string is split back into a list; an empty value starts an empty list.
        String key = PreferenceUtil.readStringValue(PREFERENCE_NAME, KEY_MAIL_ID, "");

        List<String> idList;
        if (StringUtils.isEmptyOrNull(key)) {
            idList = new ArrayList<>();
        } else {
            idList = new ArrayList<>(Arrays.asList(key.split(Pattern.quote(ID_SEPARATOR))));
        }

        // Ids are compared and stored as the first ten characters of DigestUtils.digestHex output
        // for MD5, which keeps the stored string short. An id that StringUtils.isEmptyOrNull flags
        // is used without hashing.
        String mailId = StringUtils.isEmptyOrNull(mailInfo.getMailId()) ? mailInfo.getMailId() :
                DigestUtils.digestHex(mailInfo.getMailId().getBytes(), "MD5");
        if (mailId != null && mailId.length() > 10) {
            mailId = mailId.substring(0, 10);
        }

        // ID重复，直接return
        if (idList.contains(mailId)) {
            return true;
        }

        // ID不重复
        if (idList.size() >= MAX_STORED_IDS) {
            //拷贝最后19个id，加上新id共20个
            List<String> subList = idList.subList(idList.size() - (MAX_STORED_IDS - 1), idList.size());
            idList = subList;
        }

        idList.add(mailId);

        // Entries are joined with the separator only between them and with none trailing, which
        // matches the split above.
        final StringBuilder sb = new StringBuilder();
        final int size = idList.size();
        for (int i = 0; i < size; i++) {
            sb.append(idList.get(i));
            if (i < size - 1) {
                sb.append(ID_SEPARATOR);
            }
        }

        // Saving happens only for a new id; a duplicate returns earlier and leaves the stored list
        // untouched.
        PreferenceUtil.saveStringValue(PREFERENCE_NAME, KEY_MAIL_ID, sb.toString());
        return false;
    }

    /*
        跳转邮件相关页面
     */
    public static boolean routeMailIntent(@NonNull ZMActivity activity, @NonNull Intent intent) {
        // Returns false only when there is no main board. If the board is not yet initialized, the
        // launcher is started with the mail extras and true is returned. Otherwise the result of
        // openMailDetail is passed back.
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        if (mainboard == null) {
            return false;
        }

        if (!mainboard.isInitialized()) {
            launchMailFromLauncher(activity, intent);
        } else {
            return openMailDetail(activity, intent);
        }

        return true;
    }

    private static boolean openMailDetail(@NonNull Context context, Intent intent){
        // When a mail main fragment is already showing, the mail service opens the detail in place
        // and false is returned. Otherwise IMActivity is started with the mail bundle copied in as
        // top-level extras, and true is returned.
        if (isMailMainFragmentShown()) {
            IZMailService zMailService = ServiceLocator.getService(IZMailService.class);
            if (zMailService != null) {
                Bundle args = intent.getBundleExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE);
                if (args != null) {
                    String mailV2Id = StringUtils.safeString(args.getString(MailExtraKeys.KEY_MAIL_ID_ENTRY));
                    String threadId = StringUtils.safeString(args.getString(MailExtraKeys.KEY_MAIL_THREAD_ID));
                    zMailService.showNewMailDetailFromMobile(mailV2Id, threadId);
                }
            }
        } else {
            Intent mailIntent = new Intent(context, IMActivity.class);
            // REORDER_TO_FRONT brings an existing IMActivity in the task forward instead of
            // stacking a new instance.
            mailIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            mailIntent.setAction(IMActivity.ACTION_SHOW_NEW_MAIL);
            if (intent.hasExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE)) {
                Bundle args = intent.getBundleExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE);
                if (args != null) mailIntent.putExtras(args);
            }
            ActivityUtils.safeStartActivityFromContext(context, mailIntent);
            return true;
        }
        return false;
    }

    /**
     * Scans in-process activities from the top of the stack down, checks only SimpleActivity
     * instances for a fragment tagged with the mail service's main fragment class name, and
     * returns false when no mail service is available.
     */
    private static boolean isMailMainFragmentShown(){
        IZMailService zMailService = ServiceLocator.getService(IZMailService.class);
        if (zMailService != null) {
            int size = ZMActivity.getInProcessActivityCountInStack();
            if (size > 0) {
                for (int i = size - 1; i >= 0; i--) {
                    FragmentActivity fragmentActivity = ZMActivity.getInProcessActivityInStackAt(i);
                    if (!(fragmentActivity instanceof SimpleActivity)) {
                        continue;
                    }

                    final String tag = zMailService.getMailMainFragmentClass();
                    if (fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    private static void launchMailFromLauncher(@NonNull ZMActivity context, Intent intent) {
        // The jump bundle is copied into a new Bundle before it is passed on; without the extra,
        // null params go to the launcher.
        Bundle params = null;
        if (intent.hasExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE)) {
            params = new Bundle( intent.getBundleExtra(MailExtraKeys.KEY_JUMP_MAIL_PAGE));
        }

        LauncherActivity.showLauncherActivity(context, IMActivity.ACTION_SHOW_NEW_MAIL, params);
    }
}
