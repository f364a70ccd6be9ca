/*
 * Draws a text run over a filled circle sized from the text width and line height, while reporting
 * only the text width as its size.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.UiUtils;

/**
 * A span that adds a background of a circle to inserted text.
 */
public class CircleBackgroundSpan extends ReplacementSpan implements EmptyMarker {

    private int backgroundColor;
    private int textColor;
    private int padding;

    public CircleBackgroundSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        // Padding is 5 dp converted to pixels once, using the application context.
        padding = UiUtils.dpToPx(ZmBaseApplication.getAppContext(), 5.0F);
    }

    private float measureTextWidth(@NonNull Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The box runs from the line top to padding below the baseline, and across the measured
        // text width.
        RectF rect = new RectF(x, top, x + measureTextWidth(paint, text, start, end), y + padding);

        paint.setColor(backgroundColor);
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        // The radius is half the larger side, so the circle covers the whole box. For a box 20
        // wide and 30 tall the radius is 15, centered 10 and 15 from the corner, and it reaches 5
        // past each side horizontally.
        float radius = Math.max(width, height) / 2f;

        canvas.drawCircle(width / 2f + rect.left, height / 2f + rect.top, radius, paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x , y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded text width only; the circle and the padding get no extra space.
        return Math.round(measureTextWidth(paint, text, start, end));
    }
}
