package us.zoom.proguard;

import android.text.style.ForegroundColorSpan;

/**
 * The text colour span of the whiteboard's rich text.
 */
public class AnnoTextColorSpan extends ForegroundColorSpan {

    public AnnoTextColorSpan(int color) {
        super(color);
    }
}
