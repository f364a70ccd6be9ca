/*
 * Draws the text it covers with a line through it by setting the paint's strike-through flag; it
 * keeps no state.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Span for style text as strike-through
 */
public class StrikethroughStyle extends CharacterStyle implements RichTextSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setStrikeThruText(true);
    }
}
