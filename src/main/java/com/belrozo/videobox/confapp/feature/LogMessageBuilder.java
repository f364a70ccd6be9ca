package com.belrozo.videobox.confapp.feature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds a log line from a message and the object it is about.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    @NonNull
    public static String build(@NonNull String message, @Nullable Object value) {
        return message + value;
    }
}
