package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A placeholder character style that does not change how the text is drawn.
 */
public class EmptyCharacterSpan extends CharacterStyle implements RichTextSpan {

    /**
     * This does nothing on purpose; it only marks a range of text.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
