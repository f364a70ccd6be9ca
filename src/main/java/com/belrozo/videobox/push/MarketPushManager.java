/*
 * Builds and shows a notification for a marketing push, then handles the tap on it.
 * showMarketPushNotification puts the title, content, deeplink URL and campaign id into an intent
 * for IntegrationActivity with the marketPushNotification action, and wraps that intent in the
 * notification's content PendingIntent. When the tap comes back, onClickMarketPushNotification
 * passes the intent to jumpToIMActivity. That method reads the same extra keys, reports the click
 * and opens IMActivity on the deeplink. The extra key strings are written in one method and read
 * in the other, so they must match in both places.
 */
package com.belrozo.videobox.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.NotificationMgr;
import us.zoom.libtools.utils.ActivityUtils;

import us.zoom.business.utils.BusinessNotifyUtils;
import us.zoom.business.utils.NotificationUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.videomeetings.R;

public class MarketPushManager {

    private static final String LOG_TAG = "ZmMarketPushMgr";

    /**
     * 创建 营销数推送点击通知
     */
    public static synchronized void showMarketPushNotification(@Nullable Context context,
            @Nullable String pushDeeplinkUrl, @Nullable String pushCampaignId,
            @NonNull BusinessNotifyUtils.NotifyContent pushMessage) {
        if (context == null || pushMessage == null
                || StringUtils.isEmptyOrNull(pushDeeplinkUrl) || StringUtils.isEmptyOrNull(pushCampaignId)) {
            return;
        }


        NotificationManager nm = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, IntegrationActivity.class);
        intent.setAction(IntegrationActions.marketPushNotification);

        // 设置 extras data，目前可以获取到消息标题(提示)，消息正文(内容)，deeplink链接，campaignId
        intent.putExtra("pushNotificationTitle", pushMessage.getTitle());
        intent.putExtra("pushNotificationMessage", pushMessage.getContent());
        intent.putExtra("pushNotificationDeeplinkUrl", pushDeeplinkUrl);
        intent.putExtra("pushNotificationCampaignId", pushCampaignId);

        // Tablets launch IntegrationActivity in a new task only. Phones also add
        // FLAG_ACTIVITY_CLEAR_TASK, which clears any existing task for it before it starts.
        if (ZmDeviceUtils.isTabletNew(context)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Both ids below are fixed offsets of this one value, which comes from the campaign id's
        // hashCode. For example, if getNotificationId returns 7, the request code is 1000007 and
        // the notification id is 4000007.
        int notificationBasedId = NotificationUtils.getNotificationId(pushCampaignId.hashCode());

        // request code and notification id are offsets of the campaign-based id
        PendingIntent pcIntent = FileShareUtils.getActivityPendingIntent(context,
                1000000 + notificationBasedId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        int smallIconColor = context.getResources().getColor(R.color.zm_notification_icon_bg);
        // The small icon depends on Build.BRAND matching the checked brand string, ignoring case.
        int notificationIconResId = "google".equalsIgnoreCase(Build.BRAND)
                ? R.drawable.ic_zoom_notification_small_icon
                : R.drawable.zm_unread_message_5_0;
        // The bitmap is always decoded, but it is attached only when the resource flag below is
        // true.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.zm_launcher);

        // 创建 Notification Builder
        NotificationCompat.Builder builder = NotificationMgr.getNotificationCompatBuilder(context)
                .setSmallIcon(notificationIconResId)
                .setColor(smallIconColor)
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getContent())
                .setContentIntent(pcIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setTicker(pushMessage.getTitle() + "\n"
                        + pushMessage.getContent())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_HIGH);
        if (context.getResources().getBoolean(R.bool.zm_config_show_large_icon_in_notification_on_api21_above)) {
            builder.setLargeIcon(largeIcon);
        }

        Notification notification = builder.build();
        // 显示 notification
        if (nm != null) {
            // Failures in notify are logged and swallowed, so the caller never sees them.
            try {
                nm.notify(notificationBasedId + 4000000, notification);
            } catch (Exception e) {
                LogHelper.e(LOG_TAG, e, "showReminderMessageNotificationMMImpl exception");
            }

        }

    }

    /**
     * Does nothing when the intent has no deeplink URL: no click is tracked and no activity
     * starts. REORDER_TO_FRONT brings an existing IMActivity to the front rather than stacking a
     * new one. Campaign id, title and message are used only for tracking, and just the URL is
     * forwarded.
     */
    private static void jumpToIMActivity(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.info(LOG_TAG, "Alex :jumpToIMActivity");
        Intent imIntent = new Intent(context, IMActivity.class);
        imIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        imIntent.setAction(IMActivity.ACTION_OPEN_DEEPLINK_PAGE);
        //针对 pushNotification 添加信息
        String pushDeeplinkUrl = intent.getStringExtra("pushNotificationDeeplinkUrl");
        if (StringUtils.isEmptyOrNull(pushDeeplinkUrl)) {
            return;
        }
        String pushCampaignId = intent.getStringExtra("pushNotificationCampaignId");
        String pushTitle = intent.getStringExtra("pushNotificationTitle");
        String pushMessage = intent.getStringExtra("pushNotificationMessage");

        //上报广告推送点击事件
        ZmPTApp.getInstance().getCommonApp()
                .trackingPushNotificationEvent(pushDeeplinkUrl, pushCampaignId, pushTitle, pushMessage);

        imIntent.putExtra("pushNotificationDeeplinkUrl", pushDeeplinkUrl);

        ActivityUtils.safeStartActivityFromContext(context, imIntent);
    }

    /**
     * Always returns true, even when jumpToIMActivity returned early because the deeplink URL was
     * missing.
     */
    public static boolean onClickMarketPushNotification(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.info(LOG_TAG, "Alex :onClickMarketPushNotification");
        jumpToIMActivity(context, intent);
        return true;
    }

}
