/*
 * Process-wide singleton that repeats one status code to registered listeners on a timer until a
 * countdown runs out. start sets the code, the total time and the period, then posts the first
 * tick at once. Each tick passes the code and the time still left to every listener, schedules the
 * next tick and subtracts one period. The tick that finds no time left calls stop.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import us.zoom.business.interfaces.UserStatusListener;

/**
 * 用户状态变更的分发器
 */
public class UserStatusDispatcher {

    private static final long DEFAULT_PERIOD_MS = 1000;

    @Nullable
    private static UserStatusDispatcher instance;
    private final int type = 1;
    protected long periodMs = DEFAULT_PERIOD_MS;
    protected boolean running = false;

    private int statusCode;
    private long remainingMs = 0;

    @NonNull
    private HashSet<UserStatusListener> listeners =
            new HashSet<>();

    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == type) {
                if (running) {
                    // With a 3000 ms timeout and a 1000 ms period, listeners get 3000, 2000 and
                    // 1000, then the fourth tick sees 0 and stops. A 2500 ms timeout gives 2500,
                    // 1500 and 500. A timeout of 0 stops on the first tick without notifying
                    // anyone.
                    if (remainingMs > 0) {
                        notifyListeners();
                        handler.sendEmptyMessageDelayed(type, periodMs);
                        remainingMs -= periodMs;
                    } else {
                        stop();
                    }
                }
            } else {
                super.handleMessage(msg);
            }
        }
    };

    public static UserStatusDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new UserStatusDispatcher();
        return instance;
    }

    private void notifyListeners() {
        // Iterates a copy of the set, so a listener may be added or removed inside
        // onStatusChanged.
        for (UserStatusListener listener : new HashSet<>(listeners)) {
            listener.onStatusChanged(
                    statusCode,
                    remainingMs
            );
        }
    }

    private void startTimer() {
        running = true;
        handler.removeMessages(type);
        handler.sendEmptyMessage(type);
    }

    public void addListener(@NonNull UserStatusListener listener) {
        listeners.add(listener);

    }

    public void removeListener(@NonNull UserStatusListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calling this again while running replaces the values and restarts the countdown.
     */
    public void start(int statusCode, long timeoutMs, long periodMs) {
        this.periodMs = periodMs;
        this.remainingMs = timeoutMs;
        this.statusCode = statusCode;
        startTimer();
    }

    /**
     * Listeners stay registered; only the timer and its values are reset.
     */
    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        periodMs = DEFAULT_PERIOD_MS;
        remainingMs = 0;
    }
}
