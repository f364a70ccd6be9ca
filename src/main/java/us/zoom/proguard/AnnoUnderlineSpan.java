package us.zoom.proguard;

import android.text.style.UnderlineSpan;

/**
 * The span of underlined text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class AnnoUnderlineSpan extends UnderlineSpan {

    public AnnoUnderlineSpan() {
        super();
    }
}
