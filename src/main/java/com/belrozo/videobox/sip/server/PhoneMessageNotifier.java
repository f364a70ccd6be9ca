package com.belrozo.videobox.sip.server;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belrozo.videobox.util.NotificationMgr;

/**
 * Notifications for the phone's pushes: a new phone (SMS) message from a sender, and a call transfer in progress
 * (shown per transfer session, removed when the transfer is cancelled).
 */
public class PhoneMessageNotifier {

    private static final int PHONE_MESSAGE_NOTIFICATION_ID = 62;
    private static final int TRANSFER_NOTIFICATION_ID = 63;

    /** The transfer push's event: 1 the transfer is in process, 0 it was cancelled automatically. */
    private static final int TRANSFER_EVENT_CANCEL = 0;
    private static final int TRANSFER_EVENT_PROCESS = 1;

    private PhoneMessageNotifier() {
    }

    /** Shows the new message's text (the push's preview, else its body) under the sender's name (else number). */
    public static void onNewPhoneMessage(@Nullable Context context, @Nullable String callFrom, @Nullable String senderName,
            @Nullable String pushMessage, @Nullable String messageBody) {
        String title = TextUtils.isEmpty(senderName) ? callFrom : senderName;
        String text = TextUtils.isEmpty(pushMessage) ? messageBody : pushMessage;
        show(context, TextUtils.isEmpty(callFrom) ? null : callFrom, PHONE_MESSAGE_NOTIFICATION_ID, title, text);
    }

    /** A transfer in process shows its message for its session; an automatic cancel removes that notification. */
    public static void handleTransferEvent(@Nullable Context context, @Nullable String sessionId,
            @Nullable String transferPayload, @Nullable String senderName, @Nullable String mb, int transferEvent) {
        if (context == null || TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (transferEvent == TRANSFER_EVENT_CANCEL) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(sessionId, TRANSFER_NOTIFICATION_ID);
            }
        } else if (transferEvent == TRANSFER_EVENT_PROCESS) {
            show(context, sessionId, TRANSFER_NOTIFICATION_ID, senderName, mb);
        }
    }

    private static void show(@Nullable Context context, @Nullable String tag, int id, @Nullable String title,
            @Nullable String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = NotificationMgr.getNotificationCompatBuilder(context, true)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(tag, id, builder.build());
    }
}
