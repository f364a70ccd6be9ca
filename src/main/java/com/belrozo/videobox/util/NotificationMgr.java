package com.belrozo.videobox.util;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;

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
}
