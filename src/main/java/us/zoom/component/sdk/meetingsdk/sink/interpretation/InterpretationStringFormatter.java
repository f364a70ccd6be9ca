/*
 * Joins a prefix, the text form of a ConfInstInfo, a separator and an int into one String, in that
 * order.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class InterpretationStringFormatter {
    public static String format(String prefix, ConfInstInfo confInstInfo, String separator, int value) {
        return new StringBuilder(prefix).append(confInstInfo).append(separator).append(value).toString();
    }
}
