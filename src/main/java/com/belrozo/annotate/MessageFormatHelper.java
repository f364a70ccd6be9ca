/*
 * Joins a label and a value by plain Java string concatenation. The format and join overloads only
 * delegate to concat, so each gives the same text for the same arguments.
 */
package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds log messages: a label followed by a value, e.g. concat("result=", true) gives "result=true".
 */
public class MessageFormatHelper {

    /**
     * Private, so the class is used through its static methods alone.
     */
    private MessageFormatHelper() {
    }

    @NonNull
    public static String concat(@Nullable String label, boolean value) {
        // A null label prints as "null", e.g. concat(null, false) gives "nullfalse".
        return label + value;
    }

    @NonNull
    public static String concat(@Nullable String label, @Nullable Object value) {
        // A null value also prints as "null", so concat("id=", null) gives "id=null".
        return label + value;
    }

    @NonNull
    public static String format(@Nullable String label, boolean value) {
        return concat(label, value);
    }

    @NonNull
    public static String format(@Nullable String label, @Nullable Object value) {
        return concat(label, value);
    }

    @NonNull
    public static String join(@Nullable String label, boolean value) {
        return concat(label, value);
    }

    @NonNull
    public static String join(@Nullable String label, @Nullable Object value) {
        return concat(label, value);
    }
}
