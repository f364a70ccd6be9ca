package us.zoom.proguard;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * The span of italic text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class ItalicSpan extends StyleSpan {

    public ItalicSpan() {
        super(Typeface.ITALIC);
    }
}
