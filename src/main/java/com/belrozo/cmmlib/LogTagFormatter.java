package com.belrozo.cmmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

/**
 * Log-line helpers: each logs its message (formatted with args) under the tag, then hands back a
 * builder that already holds the given prefix, for the caller to append to and log in turn.
 */
public final class LogTagFormatter {

    private LogTagFormatter() {
    }

    @NonNull
    public static StringBuilder format(@Nullable String tag, @Nullable String message, @Nullable Object[] args,
        @Nullable String prefix) {
        return logAndStartBuilder(tag, message, args, prefix);
    }

    @NonNull
    public static StringBuilder logAndBuild(@Nullable String tag, @Nullable String message, @Nullable Object[] args,
        @Nullable String prefix) {
        return logAndStartBuilder(tag, message, args, prefix);
    }

    @NonNull
    public static StringBuilder logAndCreateBuilder(@Nullable String tag, @Nullable String message,
        @Nullable Object[] args, @Nullable String prefix) {
        return logAndStartBuilder(tag, message, args, prefix);
    }

    @NonNull
    public static StringBuilder logAndStartBuilder(@Nullable String tag, @Nullable String message,
        @Nullable Object[] args, @Nullable String prefix) {
        LogHelper.i(tag, message, args != null ? args : new Object[0]);
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        return builder;
    }
}
