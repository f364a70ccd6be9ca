package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Log text helpers: a label followed by a value.
 */
public final class StringFormatUtil {

    private StringFormatUtil() {
    }

    /** The label followed by the value's text, e.g. "isTextColor: true". */
    @NonNull
    public static String concat(@Nullable String label, @Nullable Object value) {
        return label + value;
    }
}
