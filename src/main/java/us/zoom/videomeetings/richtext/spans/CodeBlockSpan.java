/*
 * Renders a block of code as a tinted rounded rectangle behind its lines, indented by a leading
 * margin and recolored through the foreground color span. chooseHeight stretches the first line's
 * top by topPadding and the last line's bottom by bottomPadding. drawLeadingMargin then draws one
 * background piece per line: rounded top corners on the first line, square corners on middle lines
 * and rounded bottom corners on the last, so the stacked pieces read as one box. A single-line
 * block gets all four corners rounded and both paddings.
 */
package us.zoom.videomeetings.richtext.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

import androidx.annotation.NonNull;

import java.util.Arrays;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class CodeBlockSpan extends ForegroundColorSpan implements LineHeightSpan, LeadingMarginSpan, RichTextSpan {

    private int leadingMargin = UiUtils.dpToPxAppContext(24);
    private int horizontalPadding = UiUtils.dpToPxAppContext(8);
    private int topPadding = UiUtils.dpToPxAppContext(0);
    private int bottomPadding = UiUtils.dpToPxAppContext(0);
    private int fontSpacing = UiUtils.spToPxAppContext(16);
    private int textColor;
    private int backgroundColor;
    private int cornerRadius;
    /**
     * Eight radii in RoundRectShape order, an x and y pair for each of top-left, top-right,
     * bottom-right and bottom-left. This scratch buffer is shared, and each drawing branch refills
     * it before use.
     */
    private float[] cornerRadii = new float[8];

    /**
     * @param leadingMargin   marginStart
     * @param verticalPadding top and bottom padding
     * @param textColor       text color
     * @param backgroundColor code background color
     * @param radius          corner radius
     */
    public CodeBlockSpan(int leadingMargin, int verticalPadding, int textColor, int backgroundColor, int radius) {
        super(textColor);
        this.leadingMargin = leadingMargin;
        this.topPadding = verticalPadding;
        // In this constructor the horizontal padding reuses the leading margin.
        this.horizontalPadding = leadingMargin;
        this.bottomPadding = verticalPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = radius;
    }

    /**
     * @param leadingMargin   leadingMargin
     * @param textColor       text color
     * @param backgroundColor code background color
     * @param radius          corner radius
     */
    public CodeBlockSpan(int leadingMargin, int textColor, int backgroundColor, int radius) {
        super(textColor);
        this.leadingMargin = leadingMargin;
        this.horizontalPadding = leadingMargin;
        // Here a single value serves as the margin and as all three paddings.
        this.topPadding = leadingMargin;
        this.bottomPadding = leadingMargin;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = radius;
    }

    /**
     * @param leadingMargin     leadingMargin
     * @param horizontalPadding horizontalPadding
     * @param topPadding        topPadding
     * @param bottomPadding     bottomPadding
     * @param textColor         text color
     * @param backgroundColor   code background color
     * @param radius            corner radius
     */
    public CodeBlockSpan(int leadingMargin, int horizontalPadding, int topPadding, int bottomPadding, int textColor, int backgroundColor, int radius) {
        super(textColor);
        this.leadingMargin = leadingMargin;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = radius;
    }

    /**
     * Keeps the field defaults of a 24 dp margin, 8 dp horizontal padding and zero vertical
     * padding, adds a 4 dp corner radius and takes both colors from resources.
     */
    public CodeBlockSpan(Context context) {
        super(context.getColor(R.color.zm_v2_code_block_text_color));
        textColor = context.getColor(R.color.zm_v2_code_block_text_color);
        backgroundColor = context.getColor(R.color.zm_v2_code_block_bg);
        cornerRadius = UiUtils.dpToPxAppContext(4);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return leadingMargin;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int fontHeight = fm.descent - fm.ascent;
        // A zero or negative font height means there are no usable metrics, so the line height is
        // left unchanged.
        if (fontHeight <= 0) {
            return;
        }
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        // A one-line span matches both checks and gets top and bottom padding. For example, with
        // an ascent of -30 and a topPadding of 10, fm.top becomes -40.
        if (start == spanStart) {
            fm.top = fm.ascent - topPadding;
            if (end == spanEnd) {
                fm.bottom = fm.descent + bottomPadding;
            }
        } else if (end == spanEnd) {
            fm.bottom = fm.descent + bottomPadding;
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textColor);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Guards the span lookups and subSequence below against empty text or a line start past
        // the end.
        if (StringUtils.isEmpty(text) || start >= text.length()) {
            return;
        }
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);

        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        boolean oldFakeBoldText = p.isFakeBoldText();
        Typeface oldTypeface = p.getTypeface();
        if (start == spanStart) {
            CharSequence subSequence = text.subSequence(spanStart, spanEnd);
            int width = 0;
            Paint.FontMetricsInt fontMetricsInt = p.getFontMetricsInt();
            int descent = fontMetricsInt.descent;
            int rectTop = baseline + fontMetricsInt.ascent - topPadding;
            int rectBottom = baseline + descent;
            // A newline inside the span means more lines follow, so the bottom corners (indices 4
            // to 7) are squared to join the next piece. Otherwise this is the only line, so it
            // also receives the bottom padding.
            if (subSequence.toString().contains("\n")) {
                Arrays.fill(cornerRadii, cornerRadius);
                cornerRadii[6] = cornerRadii[7] = cornerRadii[4] = cornerRadii[5] = 0;
            } else {
                Arrays.fill(cornerRadii, cornerRadius);
                rectBottom += bottomPadding;
            }

            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(backgroundColor);
            // Each piece grows 2 px up and down so that neighbouring lines overlap without a gap.
            rectTop = rectTop - 2;
            // Despite its name, this value is the right edge: the layout width plus x plus
            // horizontalPadding.
            width = layout.getWidth() + x + horizontalPadding;
            rectBottom = rectBottom + 2;
            shapeDrawable.setBounds(x, rectTop, width, rectBottom);
            shapeDrawable.draw(c);
        }

        // Lines strictly inside the span get square corners and no padding.
        if (start > spanStart && end < spanEnd) {
            Arrays.fill(cornerRadii, 0);
            Paint.FontMetricsInt fontMetricsInt = p.getFontMetricsInt();
            int descent = fontMetricsInt.descent;
            int rectTop = baseline + fontMetricsInt.ascent;
            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(backgroundColor);
            shapeDrawable.setBounds(x, rectTop - 2, layout.getWidth() + x + horizontalPadding, baseline + descent + 2);
            shapeDrawable.draw(c);
        }

        // A line ending at the span end, or one character before it, counts as the last line. The
        // first line is excluded because its own branch already drew it.
        if ((spanEnd == end || spanEnd - 1 == end) && spanStart != start) {
            Arrays.fill(cornerRadii, cornerRadius);
            cornerRadii[0] = cornerRadii[1] = cornerRadii[2] = cornerRadii[3] = 0;
            Paint.FontMetricsInt fontMetricsInt = p.getFontMetricsInt();
            int descent = fontMetricsInt.descent;
            int rectTop = baseline + fontMetricsInt.ascent;
            int rectBottom = baseline + descent + bottomPadding;
            RoundRectShape roundRectShape = new RoundRectShape(cornerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(backgroundColor);
            shapeDrawable.setBounds(x, rectTop - 2, layout.getWidth() + x + horizontalPadding, rectBottom + 2);
            shapeDrawable.draw(c);
        }
        // Style, fake-bold and typeface are put back on the shared paint.
        p.setStyle(oldStyle);
        p.setFakeBoldText(oldFakeBoldText);
        p.setTypeface(oldTypeface);
    }
}
