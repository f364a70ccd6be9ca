package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Appends a value and the text after it to a StringBuilder (the pieces of toString texts).
 */
public final class StringAppender {

    private StringAppender() {
    }

    /** Appends value, then the closing character, then the next piece of text. */
    @NonNull
    public static StringBuilder append(@NonNull StringBuilder builder, @Nullable Object value, char close, @Nullable String next) {
        return builder.append(value).append(close).append(next);
    }

    /** Appends value, then the closing character. */
    @NonNull
    public static StringBuilder append(@NonNull StringBuilder builder, @Nullable Object value, char close) {
        return builder.append(value).append(close);
    }
}
