package us.zoom.proguard;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * A highlighted (marked) run of the whiteboard's rich text, drawn with the given background colour.
 */
public class HighlightSpan extends android.text.style.BackgroundColorSpan implements RichTextSpan {

    public HighlightSpan(int color) {
        super(color);
    }
}
