package com.belrozo.videobox.sip.ptt

import android.os.Handler
import android.os.Looper

/** Runs onTimeout when timeoutMs pass after start() with no stop() or new start() (the heartbeat). */
class PttHeartBeatDetector(private val timeoutMs: Long, private val onTimeout: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onTimeout() }

    fun start() {
        handler.removeCallbacks(timeoutRunnable)
        handler.postDelayed(timeoutRunnable, timeoutMs)
    }

    fun stop() {
        handler.removeCallbacks(timeoutRunnable)
    }
}
