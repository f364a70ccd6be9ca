/*
 * Draws a filled circular bullet of radius 8 px at the start of a list paragraph, only on the line
 * where the span itself begins. Its horizontal position comes from either an indent clamped to at
 * least 26 px or an extra-indent count stepped by 40 px. The bullet color is chosen from the
 * night-mode state once, at construction.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.UiUtils;

/**
 * A span that provides a standard bullet point leading edge.
 */
public class CircleBulletSpan extends BaseBulletSpan implements RichTextSpan {
    private final int bulletRadius = 8;
    private final int bulletColor;
    private int indent;
    /**
     * When positive, this replaces indent as the source of the bullet position in
     * drawLeadingMargin.
     */
    private int extraIndent = 0;
    private int level;

    public CircleBulletSpan() {
        this.indent = 26;
        if (UiUtils.isNightModeActive()) {
            this.bulletColor = 0xFFDFE3E8;
        } else {
            this.bulletColor = 0xFF555B62;
        }
    }

    public CircleBulletSpan(int indent, int extraIndent) {
        this.indent = indent;
        // Indents below 26 px are raised to 26, the same floor that setIndent applies.
        if (this.indent < 26) {
            this.indent = 26;
        }
        this.extraIndent = extraIndent;
        if (UiUtils.isNightModeActive()) {
            this.bulletColor = Color.parseColor("#FFDFE3E8");
        } else {
            this.bulletColor = Color.parseColor("#FF555B62");
        }
    }

    @Override
    public int getNumber() {
        return level;
    }

    public void setIndent(int indent) {
        this.indent = indent;
        if (this.indent < 26) {
            this.indent = 26;
        }
    }

    public void setExtraIndent(int extraIndent) {
        this.extraIndent = extraIndent;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Only the span's first line draws a bullet; wrapped lines and later lines of the span are
        // skipped.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldColor = p.getColor();
            int border = 0;

            // The bullet color is applied only when a border span covers the line, and the bullet
            // then shifts right by CONTENT_OFFSET; otherwise the paint's current color is used.
            if (hasBorderSpan(text, start, end)) {
                p.setColor(bulletColor);
                border = CONTENT_OFFSET;
            }

            int xPosition;
            if (extraIndent > 0) {
                // Example: extraIndent 2 with no border gives 2*40+26 = 106, and adding the radius
                // puts the circle center at 114 px.
                xPosition = extraIndent * 40 + 26 + border;
            } else {
                xPosition = border + indent;
            }
            xPosition = xPosition + bulletRadius;
            p.setStyle(Paint.Style.FILL);
            // The position is measured from the layout's leading edge, not from x, because the
            // indent already includes any list level margin; right-to-left paragraphs mirror it
            // from the right edge.
            float centerX = dir > 0 ? xPosition : (layout != null ? layout.getWidth() : x) - xPosition;
            c.drawCircle(centerX, (top + bottom) / 2.0f, bulletRadius, p);
            // Style and color are restored so later drawing with this shared paint is unaffected.
            p.setStyle(style);
            p.setColor(oldColor);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
