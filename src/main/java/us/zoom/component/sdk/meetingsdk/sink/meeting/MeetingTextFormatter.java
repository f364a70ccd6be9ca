/*
 * Builds prefix, ConfInstInfo text, separator, boolean and suffix in order, returning the open
 * StringBuilder rather than a String.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class MeetingTextFormatter {
    public static StringBuilder format(String prefix, ConfInstInfo confInstInfo, String separator, boolean value, String suffix) {
        return new StringBuilder(prefix).append(confInstInfo).append(separator).append(value).append(suffix);
    }
}
