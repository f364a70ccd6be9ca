/*
 * Appends prefix, confInstInfo in its string form ("null" when null), middle and the long in
 * decimal, then returns the builder so callers can keep appending.
 */
package text;

import us.zoom.component.sdk.meetingsdk.api.meeting.c_2;

public final class LongTextAppender {
    public static StringBuilder joinTextLong(String prefix, c_2 confInstInfo, String middle, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(confInstInfo);
        sb.append(middle);
        sb.append(value);
        return sb;
    }
}
