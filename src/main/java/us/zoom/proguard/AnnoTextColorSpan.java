package us.zoom.proguard;

import android.text.style.ForegroundColorSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The text colour span of the whiteboard's rich text.
 */
public class AnnoTextColorSpan extends ForegroundColorSpan implements RichTextSpan {

    public AnnoTextColorSpan(int color) {
        super(color);
    }
}
