package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;

/**
 * Starts a log message from its parts; the builder is returned so callers can append more.
 */
public class StringFormatHelper {
    @NonNull
    public static StringBuilder buildMessage(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
