package com.belrozo.videobox.confapp.meeting.immersive;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes requests to its handler at most once per interval (on the main thread): a request
 * outside a running interval is handled at once; requests inside it are held back and only the
 * latest one is handled when the interval ends.
 */
public class BackPressLatestHelper<T> {
    private final long intervalMs;
    @NonNull
    private final IRequestHandler<T> requestHandler;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean inInterval;
    private boolean hasPending;
    @Nullable
    private T pendingData;

    @NonNull
    private final Runnable intervalEnd = new Runnable() {
        @Override
        public void run() {
            inInterval = false;
            if (hasPending) {
                T data = pendingData;
                hasPending = false;
                pendingData = null;
                dispatch(data);
            }
        }
    };

    public BackPressLatestHelper(long intervalMs, @NonNull IRequestHandler<T> requestHandler) {
        this.intervalMs = intervalMs;
        this.requestHandler = requestHandler;
    }

    public void request(T data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> request(data));
            return;
        }
        if (inInterval) {
            hasPending = true;
            pendingData = data;
            return;
        }
        dispatch(data);
    }

    private void dispatch(T data) {
        inInterval = true;
        handler.postDelayed(intervalEnd, intervalMs);
        requestHandler.handler(data);
    }
}
