package com.belrozo.videobox.confapp;


public final class ConfStringFormatter {
    /**
     * Joins the arguments, in order, into one string.
     */
    public static String format(String msg, boolean value, String extra) {
        return msg + value + extra;
    }
}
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
