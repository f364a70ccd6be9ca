/*
 * Joins prefix, data, suffix and value into one string. data appears as its toString result, or as
 * "null" when it is null.
 */
package app.util;

import us.zoom.component.sdk.meetingsdk.api.meeting.c_2;

public final class MeetingLogFormatter {
    public static String format(String prefix, c_2 data, String suffix, long value) {
        return new StringBuilder(prefix).append(data).append(suffix).append(value).toString();
    }
}
