package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts a StringBuilder with a piece of text (log lines and toString texts are built on it).
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    @NonNull
    public static StringBuilder create(@Nullable String text) {
        return new StringBuilder(String.valueOf(text));
    }

    @NonNull
    public static StringBuilder newBuilder(@Nullable String text) {
        return create(text);
    }

    @NonNull
    public static StringBuilder newStringBuilder(@Nullable String text) {
        return create(text);
    }
}
