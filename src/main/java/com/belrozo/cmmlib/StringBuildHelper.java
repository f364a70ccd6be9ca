package com.belrozo.cmmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts a log line builder from a label, a number and the next label.
 */
public final class StringBuildHelper {

    private StringBuildHelper() {
    }

    @NonNull
    public static StringBuilder newBuilder(@Nullable String label, long value, @Nullable String nextLabel) {
        return new StringBuilder().append(label).append(value).append(nextLabel);
    }
}
