package com.belrozo.videobox;

import androidx.annotation.NonNull;

import com.belrozo.videobox.monitorlog.MonitorLogInfo;

/**
 * Starts monitor log events: a builder already holding the event's four codes.
 */
public final class ContactList {
    private ContactList() {
    }

    @NonNull
    public static MonitorLogInfo.Builder buildLogEvent(int type, int category, int event, int subEvent) {
        return new MonitorLogInfo.Builder().setEventIds(type, category, event, subEvent);
    }
}
