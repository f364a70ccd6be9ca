/*
 * Sets text to one of three preset sizes, 13, 16 or 19, scaled by density, or to an absolute px
 * size when that flag is set. The same size is applied in both drawing and measuring, so layout
 * widths match the drawn glyphs. Equality uses only the type.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class TextSizeSpan extends MetricAffectingSpan implements TypedSpan2 {

    public static final int TYPE_SMALL = 0;

    public static final int TYPE_MEDIUM = 1;

    public static final int TYPE_LARGE = 2;


    public static final int SIZE_SMALL = 13;

    public static final int SIZE_MEDIUM = 16;

    public static final int SIZE_LARGE = 19;

    private final int textSize;

    private final int type;

    private boolean useAbsoluteSize = false;

    private int absoluteSize;

    public TextSizeSpan(int type) {
        // Type 0 maps to 13 and type 2 to 19. Any other value, such as 5, falls back to 16, while
        // getType still returns the value passed in.
        switch (type) {
            case TYPE_SMALL:
                this.textSize = SIZE_SMALL;
                break;
            case TYPE_LARGE:
                this.textSize = SIZE_LARGE;
                break;
            default:
                this.textSize = SIZE_MEDIUM;
                break;
        }
        this.type = type;
    }

    public TextSizeSpan() {
        this.type = TYPE_MEDIUM;
        this.textSize = SIZE_MEDIUM;
    }

    public TextSizeSpan(int type, int textSize, int absoluteSize, boolean useAbsoluteSize) {
        this.type = TYPE_MEDIUM;
        this.textSize = textSize;
        this.absoluteSize = absoluteSize;
        this.useAbsoluteSize = useAbsoluteSize;
    }

    @Override
    public int getType() {
        return type;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TextSizeSpan that = (TextSizeSpan) o;
        // Spans of the same type compare equal even when their sizes or absolute-size settings
        // differ.
        return this.getType() == that.getType();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (useAbsoluteSize) {
            ds.setTextSize(absoluteSize);
        } else {
            // Preset sizes are scaled by the paint density, so 16 at density 2.0 becomes 32 px;
            // absolute sizes are used unscaled.
            ds.setTextSize(textSize * ds.density);
        }
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint ds) {
        if (useAbsoluteSize) {
            ds.setTextSize(absoluteSize);
        } else {
            ds.setTextSize(textSize * ds.density);
        }
    }
}
