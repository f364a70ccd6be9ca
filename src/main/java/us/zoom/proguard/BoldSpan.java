package us.zoom.proguard;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The span of bold text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class BoldSpan extends StyleSpan implements RichTextSpan {

    public BoldSpan() {
        super(Typeface.BOLD);
    }
}
