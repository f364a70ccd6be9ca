package us.zoom.proguard;

import androidx.annotation.NonNull;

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
}
