/*
 * Replaces a text run with a pill: a rounded rectangle in a background color with the text drawn
 * on it in a text color. getSize measures the run and stores the text, the corner radius and the
 * total width in fields. draw calls getSize again for its right edge, so radius is refreshed
 * before the shape is built. Padding, side extras and margins come from setters and are read by
 * both methods, so they should be set before layout. With a null context, draw leaves both the
 * shape's default paint and the text paint's color unchanged.
 */
package us.zoom.videomeetings.richtext.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class RoundRectReplacementSpan extends ReplacementSpan implements EmptyMarker {
    /**
     * The last run measured by getSize, kept as a String; null until getSize has run.
     */
    private String text;
    private int horizontalPadding = 0;
    /**
     * Half the font height, set by getSize; draw also uses it to offset the text.
     */
    private int radius = 0;
    /**
     * Extra pixels above the font top, and below the font bottom, for the background.
     */
    private int topMargin = 3;
    private int bottomMargin = 3;
    /**
     * Extra pixels added inside the left and right edges when padding is on.
     */
    private int leftExtra = 0;
    private int rightExtra = 0;
    private int textWidth;
    private int backgroundColorRes = R.color.zm_ui_kit_color_blue_0E71EB;
    private int textColorRes = R.color.zm_white;

    /**
     * When false, the shape spans exactly the text width and the text sits at x, with no radius,
     * padding or extras.
     */
    private boolean paddingEnabled = true;

    public void setPaddingEnabled(boolean enabled) {
        this.paddingEnabled = enabled;
    }

    public void setColorRes(int backgroundColorRes, int textColorRes) {
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
    }

    public void setHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
    }

    public void setMargins(int leftExtra, int rightExtra, int topMargin, int bottomMargin) {
        this.leftExtra = leftExtra;
        this.rightExtra = rightExtra;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    @Nullable
    private Context context;

    public RoundRectReplacementSpan(@Nullable Context context) {
        super();
        this.context = context;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public @Nullable String getText() {
        return text;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @Nullable CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Empty, null or out-of-range runs draw nothing, matching the zero size getSize reports.
        if (charSequence == null || charSequence.length() <= 0 || start >= charSequence.length()) {
            return;
        }
        int len = charSequence.length();
        // Clamps end so subSequence cannot run past the text.
        if (end > len) {
            end = len;
        }
        float cornerRadius = (float) radius;
        // All four corners use the same radius on both axes; the null arguments give a solid shape
        // with no inner cutout.
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}, null, null);
        CharSequence text = charSequence.subSequence(start, end);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        if (context != null) {
            shapeDrawable.getPaint().setColor(context.getResources().getColor(backgroundColorRes));
        }
        int left = paddingEnabled ? (int) x + horizontalPadding + leftExtra : (int) x;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // With font height 40, text width 50, padding 4, left extra 2 and right extra 3, getSize
        // gives 40 + 50 + 8 + 2 + 3 = 103, so left is x + 6 and right is x + 96.
        int right = (int)(paddingEnabled ? x + getSize(paint, charSequence, start, end, fontMetricsInt) - horizontalPadding - rightExtra : x + getSize(paint, charSequence, start, end, fontMetricsInt));
        int realTop;
        int realBottom;
        if (fontMetricsInt != null) {
            int bottomOffset = fontMetricsInt.bottom;
            int topOffset = fontMetricsInt.top;
            int userHeight = (bottomOffset - topOffset);
            // Normally the shape spans from topMargin above the font top to bottomMargin below the
            // font bottom, around baseline y.
            realBottom = y + bottomOffset;
            realTop = y + topOffset - topMargin;
            // If the background would start above the line, pin it to the line top and move the baseline down.
            if (realTop < top) {
                realTop = top;
                realBottom = top + userHeight + topMargin + bottomMargin;
                // y becomes top minus the font top plus topMargin; with line top 0, font top -30
                // and margin 3, the baseline lands at 33.
                y = (top - topOffset) + topMargin;
            } else
                realBottom += bottomMargin;
        } else {
            // Without font metrics the shape fills the line, less one pixel at the top and one at
            // the bottom.
            realBottom = bottom - 1;
            realTop = top + 1;
        }
        shapeDrawable.setBounds(left, realTop, right, realBottom);
        shapeDrawable.draw(canvas);
        if (context != null) {
            paint.setColor(context.getResources().getColor(textColorRes));
        }
        // Text starts radius plus padding plus left extra in from x, matching the extra size width
        // that getSize reserves with padding on.
        int textOffset = paddingEnabled ? radius + horizontalPadding + leftExtra : 0;
        CharSequence charSequence1 = text;
        // Draws only the clamped run; in the example above, with radius 20, the text starts at x +
        // 26.
        canvas.drawText(charSequence1, 0, charSequence1.length(), textOffset + x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, @Nullable CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (charSequence == null || charSequence.length() <= 0 || start >= charSequence.length()) {
            return 0;
        }
        int len = charSequence.length();
        if (end > len) {
            end = len;
        }
        CharSequence text = charSequence.subSequence(start, end);
        // Stores the measured run for getText; each call overwrites it.
        this.text = text.toString();
        if (fm == null) {
            fm = paint.getFontMetricsInt();
        }
        // 30 dp is a fallback height, used only when no font metrics are available.
        int size = UiUtils.dpToPx(context, 30.0F);
        if (fm != null) {
            // Line height from font top to font bottom; for top -30 and bottom 10 it is 40, giving
            // radius 20.
            size = fm.bottom - fm.top;
        }
        radius = size / 2;
        if (paddingEnabled) {
            int textW = (int) paint.measureText(text, 0, text.length());
            // Reserves a full font height, one radius at each end, on top of the text, both
            // paddings and both extras.
            textWidth = size + textW + horizontalPadding * 2 + leftExtra + rightExtra;
        } else
            textWidth = (int) paint.measureText(text, 0, text.length());
        return textWidth;
    }
}
