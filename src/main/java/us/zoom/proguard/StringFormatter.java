package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ends a built text with its last value and closing character.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    @NonNull
    public static String finish(@NonNull StringBuilder builder, @Nullable Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
