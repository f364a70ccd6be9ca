package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finishes a built text: the StringBuilder's content as a String.
 */
public final class StringBuilderToStringUtil {

    private StringBuilderToStringUtil() {
    }

    @NonNull
    public static String build(@NonNull StringBuilder builder) {
        return builder.toString();
    }

    /** Appends the last value and the closing character, then returns the text. */
    @NonNull
    public static String build(@NonNull StringBuilder builder, @Nullable Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
