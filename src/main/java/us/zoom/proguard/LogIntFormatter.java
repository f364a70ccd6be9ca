package us.zoom.proguard;

import androidx.annotation.NonNull;

/**
 * Builds a log line from alternating text and values, each written as String.valueOf does.
 */
public final class LogIntFormatter {
    private LogIntFormatter() {
    }

    @NonNull
    public static String format(@NonNull Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
