/*
 * Adapts two logging interfaces, the APM logger and Logger2, onto the app's LogHelper. Info,
 * verbose and debug all go to LogHelper.info, warn goes to warn, and the error methods go to
 * error. The log-prefixed methods forward to the plain ones, so both interfaces share one level
 * mapping and a change to a plain method affects both.
 */
package com.belrozo.videobox.performance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.android.spi.core.Logger2;
import us.zoom.apm.apis.ApmLogger;
import us.zoom.core.helper.LogHelper;

public class PerformanceLogger implements ApmLogger, Logger2 {

    @Override
    public void info(@NonNull String tag, @NonNull String content, @Nullable Object... args) {
        LogHelper.info(tag, content, args);
    }

    @Override
    public void verbose(@NonNull String tag, @NonNull String content, @Nullable Object... args) {
        LogHelper.info(tag, content, args);
    }

    @Override
    public void logError(@NonNull String tag, @NonNull String content, @Nullable Object... args) {
        LogHelper.error(tag, content, args);
    }

    /**
     * Unlike the other methods, this one formats content with args itself and passes the finished
     * string together with the throwable.
     */
    @Override
    public void logThrowable(@NonNull String tag, @Nullable Throwable e, @NonNull String content, @Nullable Object... args) {
        LogHelper.error(tag, String.format(content, args), e);
    }

    @Override
    public void warn(@NonNull String tag, @NonNull String content, @Nullable Object... args) {
        LogHelper.warn(tag, content, args);
    }

    @Override
    public void debug(@NonNull String tag, @NonNull String content, @Nullable Object... args) {
        LogHelper.info(tag, content, args);
    }

    @Override
    public void logVerbose(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
        verbose(tag, msg, obj);
    }

    @Override
    public void logInfo(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
        info(tag, msg, obj);
    }

    @Override
    public void logWarning(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
        warn(tag, msg, obj);
    }

    @Override
    public void logDebug(@NonNull String tag, @NonNull String msg, @Nullable Object... obj) {
        debug(tag, msg, obj);
    }
}
