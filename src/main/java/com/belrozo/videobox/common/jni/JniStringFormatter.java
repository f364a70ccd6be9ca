package com.belrozo.videobox.common.jni;

import androidx.annotation.NonNull;

/**
 * Joins log message parts (labels and values) into one line.
 */
public final class JniStringFormatter {

    private JniStringFormatter() {
    }

    @NonNull
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
