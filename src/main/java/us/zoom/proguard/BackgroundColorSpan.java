package us.zoom.proguard;

/**
 * The background (highlight) colour span of the whiteboard's rich text.
 */
public class BackgroundColorSpan extends android.text.style.BackgroundColorSpan {

    public BackgroundColorSpan(int color) {
        super(color);
    }
}
