package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Log messages made of a text and a value (an exception, a number ...).
 */
public final class MessageFormatUtil {

    private MessageFormatUtil() {
    }

    @NonNull
    public static String concat(@Nullable String text, @Nullable Object value) {
        return String.valueOf(text) + value;
    }

    @NonNull
    public static String format(@Nullable String text, @Nullable Object value) {
        return concat(text, value);
    }
}
