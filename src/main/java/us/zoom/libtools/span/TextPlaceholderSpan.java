/*
 * A replacement span that draws its own fixed string in place of the covered characters. Its
 * reported width and font metrics come from the same Paint that draws it.
 */
package us.zoom.libtools.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextPlaceholderSpan extends ReplacementSpan {
    private String text;

    public TextPlaceholderSpan(@Nullable String text) {
        // null becomes an empty string, so draw and getSize never handle null.
        this.text = text == null ? "" : text;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        // Ignores the covered text and its start and end. It draws the stored string at x, using y
        // as the baseline.
        canvas.drawText(this.text, 0, this.text.length(), x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copies the paint's font metrics into fm so the line height matches the text around
            // it.
            paint.getFontMetricsInt(fm);
        }
        // The measured width of the stored string, truncated to an int.
        return (int) paint.measureText(this.text, 0, this.text.length());
    }
}
