package com.belrozo.videobox.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belrozo.videobox.confapp.CmmUser;

import java.util.List;

import us.zoom.videomeetings.R;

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
}
