package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ends a built text: appends the last value, its closing character and the final character, and
 * returns the text.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    @NonNull
    public static String finish(@NonNull StringBuilder builder, @Nullable Object value, char close, char end) {
        return builder.append(value).append(close).append(end).toString();
    }
}
