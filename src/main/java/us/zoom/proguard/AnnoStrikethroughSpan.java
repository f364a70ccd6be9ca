package us.zoom.proguard;

import android.text.style.StrikethroughSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The span of struck-through text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class AnnoStrikethroughSpan extends StrikethroughSpan implements RichTextSpan {

    public AnnoStrikethroughSpan() {
        super();
    }
}
