package com.belrozo.videobox.view;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Repeats a held camera control move: each run sends the repeat command for the bound action and
 * runs again after the interval, until the action is 0 or the task is removed from its handler.
 */
public class FeccRepeatTask implements Runnable {

    private static final long REPEAT_INTERVAL_MS = 300;

    private int action;
    @Nullable
    private Handler handler;
    @Nullable
    private PieViewListener listener;

    public void bind(int action, @NonNull Handler handler, @NonNull PieViewListener listener) {
        this.action = action;
        this.handler = handler;
        this.listener = listener;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0 || listener == null || handler == null) {
            return;
        }
        listener.sendFeccCommand(2, action);
        handler.postDelayed(this, REPEAT_INTERVAL_MS);
    }
}
