package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds a message of a label, a value and a following text, for the caller to append to.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    @NonNull
    public static StringBuilder concat(@Nullable String label, @Nullable Object value, @Nullable String suffix) {
        return new StringBuilder().append(label).append(value).append(suffix);
    }
}
