/*
 * Builds prefix, ConfInstInfo text, separator, int and suffix in order, returning the
 * StringBuilder unfinished so callers can keep appending.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class InterpretationTextAppender {
    public static StringBuilder buildText(String prefix, ConfInstInfo confInstInfo, String separator, int value, String suffix) {
        return new StringBuilder(prefix).append(confInstInfo).append(separator).append(value).append(suffix);
    }
}
