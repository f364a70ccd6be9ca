/*
 * Replaces a text run with the same text drawn on a filled rounded rectangle, with an optional
 * outline. getSize reserves width for padding and border on both sides and widens the line's
 * ascent and descent. draw then fills that space, strokes the border and draws the text in its own
 * color.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class BorderedRoundRectSpan extends ReplacementSpan {

    private final int textColor;
    private final int fillColor;
    private final float horizontalPadding;
    private final float verticalPadding;
    private final float cornerRadius;

    private final float strokeWidth;
    private final int strokeColor;

    public BorderedRoundRectSpan(int fillColor, int textColor, float cornerRadius,
                                 float horizontalPadding,
                                 float verticalPadding,
                                 int strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int previousPaintColor = paint.getColor();

        // Edges are pulled in by strokeWidth so the stroke, which is centered on the rectangle,
        // stays inside the width getSize reserved.
        float left = x + strokeWidth;
        float right = x + getSize(paint, text, start, end, null) - strokeWidth;
        float top0 = y + paint.ascent() - verticalPadding + strokeWidth;
        float bottom0 = y + paint.descent() + verticalPadding - strokeWidth;

        // fill bg
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);

        RectF rect = new RectF(left, top0, right, bottom0);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // draw border if needed
        if (strokeWidth > 0) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        // draw text
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);

        // Text starts after the left padding and border, matching the space added in getSize.
        canvas.drawText(text, start, end, x + horizontalPadding + strokeWidth, y, paint);

        // Puts back the color the caller's paint had on entry.
        paint.setColor(previousPaintColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Each side grows by the integer part of padding plus stroke, so padding 3.5 and
            // stroke 1 add 4 above and 4 below.
            fm.ascent -= (int) (verticalPadding + strokeWidth);
            fm.descent += (int) (verticalPadding + strokeWidth);
        }

        // For example, padding 4, stroke 1 and text measuring 50 give 8 + 2 + 50 = 60.
        return (int) (((horizontalPadding * 2) + (strokeWidth * 2))
                + paint.measureText(text, start, end));
    }

}
