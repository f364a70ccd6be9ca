/*
 * Underlines the text it covers by setting the paint's underline flag; it keeps no state.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Span for style text with underline
 */
public class UnderlineStyle extends CharacterStyle implements RichTextSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(true);
    }
}
