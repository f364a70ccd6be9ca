/*
 * Base for caches that are flushed on a repeating timer while running. start marks the policy
 * running and posts a message that calls flushCaches at once and then reposts itself every
 * intervalMs. stop clears the flag and every queued message, which ends the loop.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class PeriodicCachePolicy {
    public int category;
    private static final int DEFAULT_INTERVAL_MS = 300;
    private final int type = 1;
    protected final long initialIntervalMs;
    protected long intervalMs = DEFAULT_INTERVAL_MS;
    protected boolean running = false;

    @NonNull
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == type) {
                if (running) {
                    flushCaches();
                    // intervalMs is read on each repost, so a subclass that changes it inside
                    // flushCaches sets the delay of the next tick.
                    handler.sendEmptyMessageDelayed(type, intervalMs);
                }
            } else {
                super.handleMessage(msg);
            }
        }
    };

    public PeriodicCachePolicy() {
        this(1, DEFAULT_INTERVAL_MS);
    }

    public PeriodicCachePolicy(int category) {
        this(category, DEFAULT_INTERVAL_MS);
    }

    public PeriodicCachePolicy(int category, long intervalMs) {
        this.intervalMs = intervalMs;
        initialIntervalMs = intervalMs;
        this.category = category;
    }

    public void start() {
        running = true;
        // Dropping an already queued tick first stops a repeated start from running two loops side
        // by side.
        handler.removeMessages(type);
        handler.sendEmptyMessage(type);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public abstract void flushCaches();
}
