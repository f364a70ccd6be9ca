package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the text of a number followed by a suffix, such as a list item's "3.".
 */
public final class NumberTextBuilder {

    private NumberTextBuilder() {
    }

    /** Appends the number and then the suffix to the builder, and returns the builder's text. */
    @NonNull
    public static String appendToString(@NonNull StringBuilder builder, int number, @Nullable String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
