package com.belrozo.videobox.ptapp;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.belrozo.videobox.util.LoginUtil;

/**
 * Stand-in for the engine's auto-logoff timer: the UI reports user activity, the engine gives the idle limit.
 */
public class AutoLogoffChecker {

    @NonNull
    private static final AutoLogoffChecker instance = new AutoLogoffChecker();

    private long lastUserActivityTime = SystemClock.elapsedRealtime();

    @NonNull
    public static AutoLogoffChecker getInstance() {
        return instance;
    }

    private AutoLogoffChecker() {
    }

    /** The user touched the app's UI: the idle time starts again. */
    public void onUserActivityOnUI() {
        lastUserActivityTime = SystemClock.elapsedRealtime();
    }

    /**
     * Signs out, back to the login screen with the user name kept, once the account's idle limit (milliseconds,
     * 0 when the account has none) has passed since the last user activity.
     */
    public void checkTask() {
        long idleLimit = getAutoLogoffIdleTimeImpl();
        if (idleLimit <= 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastUserActivityTime >= idleLimit) {
            lastUserActivityTime = now;
            LoginUtil.logoutKeepingState(true, false);
        }
    }

    private native long getAutoLogoffIdleTimeImpl();
}
