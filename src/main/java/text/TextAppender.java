/*
 * Chains prefix, confInstInfo's string form, middle, text2 and text3 into one new builder and
 * returns it unconverted. A null piece appends as "null".
 */
package text;

import us.zoom.component.sdk.meetingsdk.api.meeting.c_2;

public final class TextAppender {
    public static StringBuilder joinTexts(String prefix, c_2 confInstInfo, String middle, String text2, String text3) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(confInstInfo);
        sb.append(middle);
        sb.append(text2);
        sb.append(text3);
        return sb;
    }
}
