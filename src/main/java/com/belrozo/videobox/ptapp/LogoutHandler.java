package com.belrozo.videobox.ptapp;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.sign.LoginAppInfo;

/**
 * Starts a sign-out of the current account: the login app logs out with the given reason and the
 * chat data is cleared; the caller's callback runs once the logout was handed to the engine. The
 * logout's completion comes as PTUI's logout event.
 */
public class LogoutHandler {
    private static final String TAG = "LogoutHandler";

    /** Told after a logout was started. */
    public interface IListener {
        void afterLogout();
    }

    @NonNull
    private static final LogoutHandler INSTANCE = new LogoutHandler();

    private LogoutHandler() {
    }

    @NonNull
    public static LogoutHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Logs out with the given reason. The activity is the screen that asked (only logged); the
     * callback runs after the logout was started, also when the engine refused it.
     */
    public void startLogout(@Nullable Activity activity, @Nullable Runnable afterStarted, int reason) {
        LoginAppInfo loginApp = ZmPTApp.getInstance().getLoginApp();
        boolean started = loginApp != null && loginApp.logout(reason, true);
        LogHelper.i(TAG, "startLogout from %s, reason=%d, started=%b",
                activity != null ? activity.getClass().getSimpleName() : "null", reason, started);
        if (afterStarted != null) {
            afterStarted.run();
        }
    }
}
