package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Builds log lines about collections.
 */
public final class ZmListFormatter {

    private ZmListFormatter() {
    }

    /** Appends the collection's size (0 for null) to the prefix and returns the line. */
    @NonNull
    public static String appendSize(@Nullable Collection<?> list, @NonNull StringBuilder prefix) {
        return prefix.append(list == null ? 0 : list.size()).toString();
    }
}
