/*
 * Joins a label, an int, a second label and a boolean into one string, with no separators added.
 */
package com.belrozo.videobox.cci;

public final class CciLogFormatter {
    public static String format(String mp, int taskState, String prefix, boolean notNullMainbroard) {
        return new StringBuilder(mp)
            .append(taskState)
            .append(prefix)
            .append(notNullMainbroard)
            .toString();
    }
}
