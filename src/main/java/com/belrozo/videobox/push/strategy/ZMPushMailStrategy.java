/*
 * Hands every mail push, with its whole data map, to MailNotificationCore, which builds the
 * notification; the strategy's tag is the mail-internal-data key.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.mail.MailNotificationCore;

import java.util.Map;

public class ZMPushMailStrategy extends ZMPushBaseStrategy {

    private static final long serialVersionUID = 1L;

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> map, @NonNull RemoteMessage remoteMessage) {
        MailNotificationCore.showNotificationFromMap(context, map);
    }

    @Override
    @NonNull
    public String getServerPushTag() {
        return "mail-internal-data";
    }
}
