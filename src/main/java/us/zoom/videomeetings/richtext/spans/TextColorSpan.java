/*
 * Colors the text it covers and uses that color int as its type, so equality and hashing follow
 * the class and the exact ARGB value.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Objects;

public class TextColorSpan extends ForegroundColorSpan implements TypedSpan2, RichTextSpan{

    /**
     * getForegroundColor and updateDrawState read this copy.
     */
    private final int color;
    public TextColorSpan(@ColorInt int color) {
        super(color);
        this.color =color;
    }

    @Override
    public int getType() {
        return getForegroundColor();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TextColorSpan that = (TextColorSpan) o;
        return this.getType() == that.getType();
    }

    @Override
    @ColorInt
    public int getForegroundColor() {
        return this.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets the paint color from the field for each drawn run.
        ds.setColor(color);
    }
}
