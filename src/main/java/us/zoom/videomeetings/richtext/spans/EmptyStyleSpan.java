package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import us.zoom.core.interfaces.EmptyMarker;

/**
 * A character style that does not change how the text is drawn.
 */
public class EmptyStyleSpan extends CharacterStyle implements EmptyMarker {
    /**
     * This does nothing on purpose, so the span can mark text without changing how it looks.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
