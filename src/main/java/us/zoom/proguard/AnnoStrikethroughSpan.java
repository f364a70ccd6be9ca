package us.zoom.proguard;

import android.text.style.StrikethroughSpan;

/**
 * The span of struck-through text in the whiteboard's rich text (one class per style, so a style's spans can be
 * found by their class).
 */
public class AnnoStrikethroughSpan extends StrikethroughSpan {

    public AnnoStrikethroughSpan() {
        super();
    }
}
