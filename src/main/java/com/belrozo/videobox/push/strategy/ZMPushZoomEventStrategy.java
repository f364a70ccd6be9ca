/*
 * A one-step strategy: the context and data map go straight to
 * EventsNotificationCore.postNotification with no checks or parsing, and the RemoteMessage is not
 * read.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.zoomevents.EventsNotificationCore;

import java.util.Map;

/**
 * Forwards Zoom Events push data to the events notification handler.
 */
public class ZMPushZoomEventStrategy extends ZMPushBaseStrategy {

    private final static long serialVersionUID = 1;

    @Override
    @NonNull
    public String getServerPushTag() {
        // The push tag this strategy is matched to.
        return "zoom-event-internal-data";
    }

    @Override
    public void execute(@NonNull Context context, @NonNull Map<String, String> data,
            @NonNull RemoteMessage message) {
        EventsNotificationCore.postNotification(context, data);
    }
}
