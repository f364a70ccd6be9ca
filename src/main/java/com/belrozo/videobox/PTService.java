package com.belrozo.videobox;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.belrozo.videobox.util.NotificationMgr;

import us.zoom.core.helper.LogHelper;

/**
 * The app-side (PT) service started when a meeting gets ready outside the SDK's own meeting flow,
 * so the app process stays alive while the meeting runs.
 */
public class PTService extends Service {

    private static final String TAG = "PTService";

    public static final String START_ACTION = "com.belrozo.videobox.PTService.start";
    /** Started to sign in while the app is in front. */
    public static final String ACTION_SIGN_IN = "com.belrozo.videobox.PTService.signIn";
    /** Started when a push-to-talk channel is joined, so the app stays alive while it is. */
    public static final String ACTION_PTT_START = "com.belrozo.videobox.PTService.pttStart";
    /** Started to take the push-to-talk notification away. */
    public static final String ACTION_PTT_REMOVE_NOTIFICATION = "com.belrozo.videobox.PTService.pttRemoveNotification";

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        LogHelper.info(TAG, "onStartCommand action=" + action);
        if (ACTION_PTT_START.equals(action)) {
            NotificationMgr.updatePttNotification(this);
            return START_STICKY;
        }
        if (ACTION_PTT_REMOVE_NOTIFICATION.equals(action)) {
            NotificationMgr.removeNotification(this, NotificationMgr.PTT_NOTIFICATION_ID);
            return START_NOT_STICKY;
        }
        return START_ACTION.equals(action) ? START_STICKY : START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
