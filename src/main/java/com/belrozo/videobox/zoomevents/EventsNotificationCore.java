/*
 * Turns event push data into a system notification and routes a tapped notification to the event
 * page. Incoming JSON is flattened into a string map by parseEventJson, or the map is built
 * directly by showEventNotification. postNotification turns that map into a notification whose tap
 * opens IntegrationActivity, with the event type and link packed into a nested bundle.
 * handleEventIntent reads that bundle back: it opens the IM activity when the mainboard is
 * initialized, or goes through the launcher first when it is not.
 */
package com.belrozo.videobox.zoomevents;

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

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.LauncherActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.intent.IntegrationActions;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.util.NotificationMgr;
import us.zoom.libtools.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.utils.NotificationUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public final class EventsNotificationCore {

    private static final String TAG = "ZmEventsNotificationCore";

    /**
     * Keys shared by the parsed map and the notification intent extras; FCM_KEY and INFO_KEY name
     * the two objects expected in the incoming JSON.
     */
    public interface ZoomEventKeys {

        String INTERNAL_DATA_KEY = "zoom-event-internal-data";

        String FCM_KEY = "zoomEventFcm";
        String INFO_KEY = "zoomEventInfo";

        String TITLE_KEY = "ze_title";
        String SUBTITLE_KEY = "ze_subtitle";
        String BODY_KEY = "ze_body";
        String JUMP_PAGE_KEY = "jump_ze_page";
        String TYPE_KEY = "ze_type";
        String LINK_KEY = "ze_link";
    }

    public static void showEventNotification(@Nullable String title, @Nullable String subtitle,
            @Nullable String body, @Nullable String link) {
        // Without an application context nothing can be posted, so the call is dropped silently.
        Context context = VideoBoxApplication.getGlobalContext();
        if (context == null) {
            return;
        }

        Map<String, String> args = new HashMap<>();
        args.put(EventsNotificationCore.ZoomEventKeys.TITLE_KEY, title);
        args.put(EventsNotificationCore.ZoomEventKeys.SUBTITLE_KEY, subtitle);
        args.put(EventsNotificationCore.ZoomEventKeys.BODY_KEY, body);
        // Direct calls carry no event type, so the type is an empty string here.
        args.put(EventsNotificationCore.ZoomEventKeys.TYPE_KEY, "");
        args.put(EventsNotificationCore.ZoomEventKeys.LINK_KEY, link);
        postNotification(context, args);
    }

    public static void parseEventJson(@NonNull Context context, @NonNull JSONObject json,
            @NonNull Map<String, String> args) {
        // Both the fcm and info objects must be present; otherwise args is left untouched.
        if (!json.has(ZoomEventKeys.FCM_KEY) || !json.has(ZoomEventKeys.INFO_KEY)) {
            return;
        }
        try {
            // The marker entry, with the key as its own value, is written first, so it stays in
            // args even if parsing fails later.
            args.put(ZoomEventKeys.INTERNAL_DATA_KEY, ZoomEventKeys.INTERNAL_DATA_KEY);
            JSONObject fcm = json.getJSONObject(ZoomEventKeys.FCM_KEY);
            // The title is required. getString throws JSONException when it is missing, which ends
            // parsing with only the entries written so far.
            args.put(ZoomEventKeys.TITLE_KEY, fcm.getString("title"));
            if (fcm.has("subtitle")) {
                args.put(ZoomEventKeys.SUBTITLE_KEY, fcm.getString("subtitle"));
            }
            if (fcm.has("body")) {
                args.put(ZoomEventKeys.BODY_KEY, fcm.getString("body"));
            }

            JSONObject info = json.getJSONObject(ZoomEventKeys.INFO_KEY);
            args.put(ZoomEventKeys.TYPE_KEY, info.has("type") ? info.getString("type") : "");

            String strJumpData = "";
            // jumpData is itself a JSON string inside info and is parsed a second time. For
            // example, a jumpData of {"link":"abc"} yields the link abc, while a missing jumpData
            // or missing link leaves the link empty.
            if (info.has("jumpData")) {
                strJumpData = info.getString("jumpData");
            }

            String link = "";
            if (!StringUtils.isEmptyOrNull(strJumpData)) {
                JSONObject jumpData = new JSONObject(strJumpData);
                if (jumpData.has("link")) {
                    link = jumpData.getString("link");
                }
            }
            // Once parsing gets this far, the link is always set, to an empty string when absent.
            args.put(ZoomEventKeys.LINK_KEY, link);
        } catch (JSONException e) {
            // Malformed JSON, including an unparsable jumpData string, is only logged, and the
            // caller keeps the partly filled map.
            LogHelper.e(TAG, "offline parse json error =>", e.getMessage());
        }
    }

    public static void postNotification(@NonNull Context context, @NonNull Map<String, String> args) {
        Intent nIntent = new Intent(context, IntegrationActivity.class);
        nIntent.setAction(IntegrationActions.showZeHybridPage);
        Bundle extras = new Bundle();
        // Only type and link reach the tap intent; title, subtitle and body are used for display
        // alone.
        extras.putString(ZoomEventKeys.TYPE_KEY, args.get(ZoomEventKeys.TYPE_KEY));
        extras.putString(ZoomEventKeys.LINK_KEY, args.get(ZoomEventKeys.LINK_KEY));
        LogHelper.e(TAG, "show: args=" + extras);


        nIntent.putExtra(ZoomEventKeys.JUMP_PAGE_KEY, extras);
        // A random id per call, offset by 8000000, lets notifications stack instead of replacing
        // each other; it is also the request code, so each notification keeps its own extras.
        UUID uuid = UUID.randomUUID();
        int notificationId = 8000000 + NotificationUtils.getNotificationId(uuid.hashCode());
        // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, so a reused
        // id would carry fresh extras.
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;
        PendingIntent resultPendingIntent =
                FileShareUtils.getActivityPendingIntent(context, notificationId, nIntent, flag);

        String title = args.get(ZoomEventKeys.TITLE_KEY);
        String subTitle = args.get(ZoomEventKeys.SUBTITLE_KEY);

        int bgColor = context.getResources().getColor(R.color.zm_notification_icon_bg);
        int icon;
        // Devices whose brand is google, compared without regard to case, get the dedicated small
        // icon; all others use the message icon.
        if ("google".equalsIgnoreCase(Build.BRAND)) {
            icon = R.drawable.ic_zoom_notification_small_icon;
        } else {
            icon = R.drawable.zm_unread_message_5_0;
        }
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.zm_launcher);

        NotificationCompat.Builder builder =
                NotificationMgr.getNotificationCompatBuilder(context.getApplicationContext(), false);
        // Tapping clears the notification, the subtitle is the collapsed text, and onlyAlertOnce
        // keeps later updates to the same id from alerting again.
        builder.setWhen(0)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(icon)
                .setColor(bgColor)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setOnlyAlertOnce(true)
                .setContentIntent(resultPendingIntent);

        String body = args.get(ZoomEventKeys.BODY_KEY);
        // A non-empty body becomes expandable big text; with no body, only the title and subtitle
        // are shown.
        if (!StringUtils.isEmptyOrNull(body)) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(body);
            builder.setStyle(bigTextStyle);
        }

        // The large launcher icon is attached only on API 21 and above and only when the config
        // flag enables it, although it is decoded above either way.
        if (ZmOsUtils.isAtLeastL() && context.getResources()
                .getBoolean(R.bool.zm_config_show_large_icon_in_notification_on_api21_above)) {
            builder.setLargeIcon(largeIcon);
        }

        Notification sysNotification = builder.build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, sysNotification);
    }

    private static void launchEventPage(@NonNull Context context, @NonNull Intent intent) {
        // REORDER_TO_FRONT brings an existing IMActivity instance forward instead of starting
        // another.
        Intent showIntent = new Intent(context, IMActivity.class);
        showIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        showIntent.setAction(IMActivity.ACTION_SHOW_NEW_ZOOM_EVENT);
        // The type and link bundle from the notification is flattened into top-level extras of the
        // new intent.
        if (intent.hasExtra(ZoomEventKeys.JUMP_PAGE_KEY)) {
            Bundle args = intent.getBundleExtra(ZoomEventKeys.JUMP_PAGE_KEY);
            if (args != null) {
                showIntent.putExtras(args);
            }
        }
        ActivityUtils.safeStartActivityFromContext(context, showIntent);
    }

    /**
     * Wraps a runnable so it runs at most once and can be cancelled before it runs. After a run or
     * a cancel the delegate is null, and further run calls do nothing.
     */
    public static class CancelableRunnable implements Runnable {

        @Nullable
        private Runnable delegate;

        public CancelableRunnable(@NonNull Runnable r) {
            this.delegate = r;
        }

        public void cancel() {
            this.delegate = null;
        }

        @Override
        public void run() {
            if (this.delegate != null) {
                this.delegate.run();
                this.delegate = null;
            }
        }
    }

    private static void showLauncherForEvent(@NonNull ZMActivity activity, @NonNull Intent intent) {
        Bundle bundle = null;
        if (intent.hasExtra(ZoomEventKeys.JUMP_PAGE_KEY)) {
            // The nested bundle is copied before it is handed to the launcher; with no such extra,
            // a null bundle is passed.
            bundle = new Bundle(intent.getBundleExtra(ZoomEventKeys.JUMP_PAGE_KEY));
        }
        LauncherActivity.showLauncherActivity(activity, IMActivity.ACTION_SHOW_NEW_ZOOM_EVENT, bundle);
    }

    /**
     * Returns true only when the event page was launched. With no mainboard nothing happens. With
     * an uninitialized mainboard, the launcher is shown with the event action and extras, and
     * false is still returned.
     */
    public static boolean handleEventIntent(@NonNull ZMActivity activity, @NonNull Intent intent) {

        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        if (mainboard == null) {
            return false;
        }
        if (!mainboard.isInitialized()) {
            showLauncherForEvent(activity, intent);
            return false;
        }

        launchEventPage(activity, intent);
        return true;
    }
}
