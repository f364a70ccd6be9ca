/*
 * Draws a list marker in the leading margin of the first line of its span. With a number, the
 * label style rotates with the nesting level held in format; with number -1 it draws a bullet
 * instead. The label is placed from the layout's leading edge, mirrored for right-to-left. When a
 * QuoteBorderSpan overlaps the line, the label moves past the quote bar and takes the quote text
 * color. Indent width is clamped to at least 26 both in the constructor and in the setter.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;

public class NumberListSpan extends BaseBulletSpan implements RichTextSpan {

    private final int BASE_MARGIN = 100;
    private final int MARGIN_STEP = 10;

    private final int numberColor;
    private final int INDEX_ZERO = 0;
    private final int INDEX_ONE = 1;
    private final int INDEX_TWO = 2;
    private final int INDEX_THREE = 3;
    /**
     * -1 means unnumbered; drawLeadingMargin then draws a bullet and ignores the computed label.
     */
    private int number = -1;
    private int indentWidth;
    private int format;

    public void setIndentWidth(int indentWidth) {
        this.indentWidth = indentWidth;
        if (indentWidth < 26) {
            this.indentWidth = 26;
        }
    }

    public int getIndentWidth() {
        return indentWidth;
    }

    public NumberListSpan(int number, int indentWidth, int format) {

        this.number = number;
        this.indentWidth = indentWidth;
        if (indentWidth < 26) {
            this.indentWidth = 26;
        }
        this.format = format;
        // The color is chosen once from the night mode at construction time, and it is applied
        // only when a quote border overlaps the line.
        if (UiUtils.isNightModeActive()) {
            numberColor = QuoteBorderSpan.COLOR_LIGHT;
        } else {
            numberColor = QuoteBorderSpan.COLOR_MID;
        }
    }

    public NumberListSpan() {
        if (UiUtils.isNightModeActive()) {
            numberColor = QuoteBorderSpan.COLOR_LIGHT;
        } else {
            numberColor = QuoteBorderSpan.COLOR_MID;
        }
    }

    @Override
    public int getNumber() {
        return number;
    }

    public void setFormat(int type) {
        this.format = type;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, Layout layout) {
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        // Only the line where the span begins gets a marker; continuation lines of a wrapped item
        // draw nothing.
        if (spanStart == start) {

            // The paint's prior color and style are saved here and restored after drawing, so text
            // drawn later with the same paint is unaffected.
            int paintColor = p.getColor();
            int offset = 0;
            if (hasBorderSpan(text, start, end)) {
                p.setColor(numberColor);
                offset = CONTENT_OFFSET;
            }

            // nested entries are indented according to their format level, measured from the
            // layout's leading edge; right-to-left paragraphs mirror it from the right edge
            float indentPosition = (format > INDEX_ZERO) ? format * 40 + 26 + offset : offset + indentWidth;
            // Example: format 2 with no border gives 2*40+26 = 106; in a right-to-left paragraph
            // with a 600px layout, the label starts at 494. When layout is null, x is used as the
            // width instead.
            float leadPosition = dir > 0 ? indentPosition : (layout != null ? layout.getWidth() : x) - indentPosition;

            Paint.Style paintStyle = p.getStyle();
            p.setStyle(Paint.Style.FILL);

            String symbol = "";
            // Label style cycles every three levels: formats 0 and 3 use the plain number, 1 and 4
            // the second-level label, and 2 and 5 the third-level label. A negative remainder
            // matches no case and leaves the symbol empty.
            switch (format % 3) {
                case INDEX_ZERO:
                    symbol = number + ".";
                    break;
                case INDEX_ONE:
                    symbol = ZMRichTextUtil.toSecondLevelLabel(number) + ".";
                    break;
                case INDEX_TWO:
                    symbol = ZMRichTextUtil.toThirdLevelLabel(number) + ".";
                    break;
            }
            if (number != -1) {
                c.drawText(symbol, leadPosition, baseline, p);
            } else {
                // The bullet is placed one unit from x in the text direction, not at the computed
                // indent position.
                c.drawText("•", x + dir, baseline, p);
            }
            p.setStyle(paintStyle);
            p.setColor(paintColor);
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Equality and hashCode compare only the number, so spans with the same number but
        // different formats are equal.
        if (o == null || getClass() != o.getClass()) return false;

        NumberListSpan that = (NumberListSpan) o;

        return getNumber() == that.getNumber();
    }

    public int getFormat() {
        return this.format;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Third-level formats (2, 5, ...) reserve 110 pixels and all others reserve 100,
        // regardless of indentWidth.
        int marginAdjust = (format % 3 == INDEX_TWO) ? MARGIN_STEP : 0;
        return BASE_MARGIN + marginAdjust;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getNumber());
    }

    @NonNull
    @Override
    public String toString() {
        return "ZMNumberListSpan{}";
    }
}
