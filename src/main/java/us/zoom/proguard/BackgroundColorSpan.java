package us.zoom.proguard;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The background (highlight) colour span of the whiteboard's rich text.
 */
public class BackgroundColorSpan extends android.text.style.BackgroundColorSpan implements RichTextSpan {

    public BackgroundColorSpan(int color) {
        super(color);
    }
}
