package us.zoom.proguard;

import android.text.style.UnderlineSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The span of underlined text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class AnnoUnderlineSpan extends UnderlineSpan implements RichTextSpan {

    public AnnoUnderlineSpan() {
        super();
    }
}
