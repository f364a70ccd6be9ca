/*
 * Paints a background color behind text and uses that color int as its type. Two spans are
 * therefore equal when they share the class and the exact ARGB value.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Objects;

public class BackgroundColorStyle extends BackgroundColorSpan implements TypedSpan2, RichTextSpan{
    /**
     * Kept alongside the superclass copy; getBackgroundColor and updateDrawState both read this
     * field.
     */
    private final int color;

    @Override
    public int getType() {
        return getBackgroundColor();
    }

    public BackgroundColorStyle(@ColorInt int color) {
        super(color);
        this.color = color;
    }

    @Override
    public boolean equals(@Nullable Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackgroundColorStyle that = (BackgroundColorStyle) o;
        return this.getType() == that.getType();
    }

    @Override
    @ColorInt
    public int getBackgroundColor() {
        return color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Writes the field straight into the paint's background color used when the text is drawn.
        tp.bgColor = this.color;
    }
}
