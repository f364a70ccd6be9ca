package com.belrozo.videobox.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.business.common.BusinessAppManager;

public class EventTracker {
    @NonNull
    private static final List<PendingLog> pendingLogs = new ArrayList<>();

    /**
     * Blank messages and calls before the application instance exists are dropped. When the app is
     * ready, the message is written straight away. It is queued if memlog returns false, and
     * messages before the app is ready are queued for flushLogs.
     */
    public static void addLog(int level, @Nullable String message) {
        VideoBoxApplication videoBoxApplication = VideoBoxApplication.getNonNullSelfInstance();
        if (!StringUtils.isBlank(message) && videoBoxApplication != null) {
            if (BusinessAppManager.getInstance().isPTAppReady() && ZmPTApp.getInstance().getCommonApp().memlog(level, message)) {
                return;
            }
            pendingLogs.add(new PendingLog(level, message));
        }
    }

    /**
     * Each queued entry is written with the time it was queued, in local time with a zone offset.
     * The list is not synchronized, so add and flush are expected on the same thread.
     */
    public static void flushLogs() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        for (PendingLog pendingLog : pendingLogs) {
            ZmPTApp.getInstance().getCommonApp().memlog(pendingLog.level, String.format("[%s] %s", new Object[]{simpleDateFormat.format(new Date(pendingLog.timestamp)), pendingLog.message}));
        }
        pendingLogs.clear();
    }

    public static class PendingLog {
        int level;
        @NonNull
        String message;
        long timestamp;

        public PendingLog(int level, @NonNull String message) {
            this.level = level;
            this.message = message;
            this.timestamp = System.currentTimeMillis();
        }
    }
}
