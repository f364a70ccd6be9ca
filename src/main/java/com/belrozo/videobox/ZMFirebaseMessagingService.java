package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;

import us.zoom.core.helper.LogHelper;

/**
 * The SDK's push service. The push strategies log through its shared push log and record here when
 * a push asks for the auto login to be recovered.
 */
public class ZMFirebaseMessagingService extends FirebaseMessagingService {

    /** The push log the strategies log through. */
    public static final PushLog PushLogger = new PushLog();

    /** 0 when the next start must recover the auto login, else the time the push was handled. */
    private static volatile long recoveryToAutoLoginTime = System.currentTimeMillis();

    public static void setRecoveryToAutoLoginTime(long timeMs) {
        recoveryToAutoLoginTime = timeMs;
    }

    public static long getRecoveryToAutoLoginTime() {
        return recoveryToAutoLoginTime;
    }

    public static final class PushLog {
        public void logInfo(String tag, @Nullable String msg) {
            LogHelper.i(tag, msg);
        }

        public void debug(String tag, @Nullable String msg) {
            LogHelper.d(tag, msg);
        }

        public void warn(String tag, @Nullable String msg) {
            LogHelper.w(tag, msg);
        }

        public void logError(String tag, @Nullable String msg) {
            LogHelper.e(tag, msg);
        }

        public void logException(String tag, @Nullable Throwable t, @Nullable String msg) {
            LogHelper.e(tag, t, msg);
        }
    }
}
