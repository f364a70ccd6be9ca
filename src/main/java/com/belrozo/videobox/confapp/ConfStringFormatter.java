package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;

/**
 * Joins log text from its parts (strings and values), in order.
 */
public final class ConfStringFormatter {

    private ConfStringFormatter() {
    }

    @NonNull
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
