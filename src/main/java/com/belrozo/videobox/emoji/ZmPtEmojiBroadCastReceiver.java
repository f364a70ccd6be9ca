package com.belrozo.videobox.emoji;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import us.zoom.core.helper.AppContextHelper;

/**
 * Sends emoji events from the meeting process to the main (PT) process as app-local broadcasts:
 * the event's type and its payload, if any, travel as extras.
 */
public final class ZmPtEmojiBroadCastReceiver {
    public static final String ACTION = "us.zoom.videomeetings.action.PT_EMOJI";
    public static final String EXTRA_TYPE = "emoji_ipc_type";
    public static final String EXTRA_DATA = "emoji_ipc_data";

    private ZmPtEmojiBroadCastReceiver() {
    }

    public static void sendBroadcast(@NonNull IpcData<?> data) {
        Context context = AppContextHelper.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, data.getType());
        if (data.getData() != null) {
            intent.putExtra(EXTRA_DATA, data.getData());
        }
        context.sendBroadcast(intent);
    }
}
