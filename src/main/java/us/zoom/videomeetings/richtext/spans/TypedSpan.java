package us.zoom.videomeetings.richtext.spans;

import android.text.style.StyleSpan;

/**
 * Base of the rich-text spans that carry a type: a StyleSpan whose style is that type.
 */
public class TypedSpan extends StyleSpan {
    public TypedSpan(int style) {
        super(style);
    }
}
