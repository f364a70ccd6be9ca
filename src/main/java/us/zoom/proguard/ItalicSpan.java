package us.zoom.proguard;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * The span of italic text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class ItalicSpan extends StyleSpan implements RichTextSpan {

    public ItalicSpan() {
        super(Typeface.ITALIC);
    }
}
