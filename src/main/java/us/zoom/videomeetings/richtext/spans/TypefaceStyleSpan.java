/*
 * Sets the paint's typeface for its range according to a numeric style type. Bold, heading and
 * subheading render bold, while caption and any other value render normal weight. The draw and
 * measure paths apply the same choice, so the widths measured during layout match the drawn text.
 * Only the typeface changes; size and color are left to the paint. Equality and hashing depend
 * only on the style type.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.ParagraphStyle;
import android.text.style.UpdateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class TypefaceStyleSpan extends MetricAffectingSpan
        implements ParagraphStyle, UpdateLayout, TypedSpan2 {

    public static final int STYLE_BOLD = 1;
    public static final int STYLE_HEADING = 2;
    public static final int STYLE_SUBHEADING = 3;
    public static final int STYLE_CAPTION = 4;
    /**
     * One of the STYLE_ constants; values outside them are accepted and fall to normal weight.
     */
    private int styleType;

    public TypefaceStyleSpan(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public int getType() {
        return styleType;
    }

    /**
     * Spans with the same style type are equal, and hashCode uses the same key, so the two stay
     * consistent in hashed collections.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TypefaceStyleSpan that = (TypefaceStyleSpan) o;

        return getType() == that.getType();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }

    @Override
    public void updateDrawState(TextPaint drawingPaint) {
        switch (styleType) {
            case STYLE_BOLD:
                drawingPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            case STYLE_HEADING:
                drawingPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            case STYLE_SUBHEADING:
                drawingPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            default:
                drawingPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                break;
        }

    }

    @Override
    public void updateMeasureState(@NonNull TextPaint measuringPaint) {
        switch (styleType) {
            case STYLE_BOLD:
                measuringPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            case STYLE_HEADING:
                measuringPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            case STYLE_SUBHEADING:
                measuringPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                break;
            default:
                measuringPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                break;
        }
    }
}
