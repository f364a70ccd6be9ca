package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

/**
 * Traces the steps of an incoming (push) call to the log, keyed by the call's sid. The callers pass a step
 * kind first: 0 a check or start, 1 a cancel or removal, 2 a failure, 3 a pickup, 4 a release.
 */
public class CallTraceReporter {
    private static final String TAG = "CallTraceReporter";

    @NonNull
    private static final CallTraceReporter instance = new CallTraceReporter();

    private CallTraceReporter() {
    }

    @NonNull
    public static CallTraceReporter getInstance() {
        return instance;
    }

    /** A step of a call pushed from {@code from}. */
    public void trace(int type, @Nullable String sid, @Nullable String from, @Nullable String msg) {
        log(type, "sid:" + sid + ", from:" + from + ", " + msg);
    }

    /** A step of a call whose trace id is {@code traceId}. */
    public void report(int type, @Nullable String sid, @Nullable String traceId, @Nullable String msg) {
        log(type, "sid:" + sid + ", traceId:" + traceId + ", " + msg);
    }

    /** A step of a call whose trace id is {@code traceId}, with the time in ms since the push was sent. */
    public void traceWithElapse(int type, @Nullable String sid, @Nullable String traceId, @Nullable String msg, long elapse) {
        report(type, sid, traceId, msg + ", elapse:" + elapse);
    }

    private void log(int type, @NonNull String text) {
        if (type == 2) {
            LogHelper.warn(TAG, "[%d] %s", type, text);
        } else {
            LogHelper.info(TAG, "[%d] %s", type, text);
        }
    }
}
