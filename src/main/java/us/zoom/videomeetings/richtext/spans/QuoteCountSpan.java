package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.interfaces.EmptyMarker;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.UiUtils;

/**
 * A span that draws quoted lines with their quote numbers inside a rounded bubble.
 */
public class QuoteCountSpan extends ReplacementSpan implements LineHeightSpan, EmptyMarker {
    /**
     * A line whose end reaches the quote's length closes that quote, so the next line reads from
     * the next quote.
     */
    private static final float SCALE_FACTOR = 0.92f;
    private static final int LIGHT_NUMBER_COLOR = 0xFF686F79;
    private static final int DARK_NUMBER_COLOR = 0xFF939BA4;

    private static final float CORNER_RADIUS = UiUtils.dpToPxAppContext(8f);
    private static final float TEXT_LEFT_PADDING = UiUtils.dpToPxAppContext(10f);

    private static final float CONTENT_RIGHT_PADDING = UiUtils.dpToPxAppContext(8f);
    private static final float TOP_PADDING = UiUtils.dpToPxAppContext(8f);

    private static final float BOTTOM_PADDING = UiUtils.dpToPxAppContext(8f);

    private static final int VERTICAL_OFFSET = UiUtils.dpToPxAppContext(3f);

    private static final float NUMBER_TEXT_SIZE = UiUtils.spToPxAppContext(14f);
    // Stroke width around the bubble
    private static final float STROKE_WIDTH = UiUtils.dpToPxAppContext(1f);
    // Width for Content Number
    private static final int NUMBER_WIDTH = UiUtils.dpToPxAppContext(22f);
    private static final int LONG_NUMBER_WIDTH = UiUtils.dpToPxAppContext(17f);
    // Spacing between the quote icon and the content
    public static final int ICON_SPACING = UiUtils.dpToPxAppContext(12f);
    private static final int ICON_SIZE = QuoteBorderSpan.LEFT_INSET;
    // Top offset to draw the Icons
    private static final int ICON_TOP_OFFSET = UiUtils.dpToPxAppContext(4f);

    @NonNull
    private CharSequence[] quotes;
    // Key: Line Number
    // Value: Quote Number
    @NonNull
    private final Map<Integer, Integer> quoteNumbers = new HashMap<>();
    @Nullable
    private List<Pair<Integer, Integer>> lines;
    @Nullable
    private Drawable background;
    private float singleDigitWidth;

    private float doubleDigitWidth;
    private int contentWidth;
    private boolean expanded;
    private int textColor;
    private int lineHeight;
    private int ascentOffset;
    private int direction = 1;
    private boolean showIcon;
    @Nullable
    private CharSequence title;
    @Nullable
    private OnQuoteDrawListener quoteDrawListener;

    /**
     * The stored direction is the opposite of the one passed in: 1 becomes -1 and any other value
     * becomes 1.
     */
    public void setDirection(int direction) {
        if (direction == 1) {
            this.direction = -1;
        } else {
            this.direction = 1;
        }
    }

    /**
     * Splits the text into line ranges that fit the content width
     */
    private List<Pair<Integer, Integer>> wrapLines(CharSequence text, int start, int end, Paint paint) {
        List<Pair<Integer, Integer>> wrapped = new ArrayList<>();

        // The first line's fitted length is used as the guess for every later line, and each later
        // line's length becomes the next guess.
        int fit = measureFit(text, start, end, paint);
        // A negative fit means not even one character fits, so an empty list is returned.
        if (fit < 0) {
            return wrapped;
        }

        int fitEnd = fit;
        wrapped.add(new Pair<>(start, fitEnd));
        int lastEnd;

        for (int i = fitEnd; i < end; i = lastEnd) {
            int guessEnd = i + fit;
            // The search covers only the range from 4 below to 4 above the guessed end, so a line
            // can grow or shrink by at most about 4 characters from the previous one.
            lastEnd = measureFitBounded(text, i, end, Math.max(guessEnd - 4, i), guessEnd + 4, paint);
            fit = lastEnd - i;
            wrapped.add(new Pair<>(i, lastEnd));
        }

        return wrapped;
    }

    /**
     * returns the end of line with given width
     *
     * @param start start of line
     * @param end   end of line
     * @param paint paint to measure text with
     * @return end of line to fit into {@link #contentWidth} without the paddings and the number width
     */
    private int measureFit(CharSequence text, int start, int end, Paint paint) {
        int idx = start;
        // The usable width is contentWidth minus the left padding, the right padding and the
        // number column. Example: 300 - 10 - 8 - 22 = 260 in dp terms.
        while (paint.measureText(text, start, idx) < contentWidth - TEXT_LEFT_PADDING - CONTENT_RIGHT_PADDING - NUMBER_WIDTH) {
            ++idx;
            if (idx > end) {
                break;
            }
        }
        // idx has gone one past the last end that still fits, so one is subtracted.
        return idx - 1;
    }

    /**
     * returns the end of line with given width and bounds where it must be within
     *
     * @param start start of line
     * @param end   end of line
     * @param max   max end of line
     * @param min   min end of line
     * @param paint paint to measure text with
     * @return end of line to fit into {@link #contentWidth}
     */
    private int measureFitBounded(CharSequence text, int start, int end, int min, int max, Paint paint) {
        // A negative start or an end beyond the text returns a fixed value without measuring
        // anything.
        if (start < 0) {
            return 0;
        }

        if (end > text.length()) {
            return text.length() - 1;
        }

        // If the lower bound is already past the end, the rest of the text is taken as the last
        // line.
        if (min > end) {
            return end;
        }

        int idx = min;
        while (paint.measureText(text, start, idx) < contentWidth - TEXT_LEFT_PADDING - CONTENT_RIGHT_PADDING - NUMBER_WIDTH) {
            ++idx;
            if (idx > end) {
                break;
            }
            if (idx > max) {
                break;
            }
        }
        return idx - 1;
    }

    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    /**
     * returns the expanded state value
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * sets the expanded state value
     */
    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    /**
     * Let the span know how wide the parent view is
     */
    public void setContentWidth(int maxWidth) {
        this.contentWidth = maxWidth;
    }

    /**
     * @return how wide is this span?
     */
    public int getContentWidth() {
        return contentWidth;
    }

    /**
     * @param maxWidth    in px calculated from parent view
     * @param title       title of the quote
     * @param bubbleColor color of background fill color
     * @param isExpanded  is content in expanded mode or not
     * @param strokeColor color for stroke around view
     * @param textColor   color of the quoted text
     * @param quotes      quoted lines
     */
    public QuoteCountSpan(int maxWidth, @Nullable CharSequence title, int bubbleColor, boolean isExpanded,
                          int strokeColor, int textColor, @NonNull CharSequence... quotes) {
        // When expanded, the icon margin is taken out of the width so the bubble and icon together
        // fit maxWidth.
        contentWidth = maxWidth - getLeadingMargin(isExpanded);
        showIcon = isExpanded;
        expanded = isExpanded;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(bubbleColor);
        gradientDrawable.setCornerRadius(CORNER_RADIUS);
        gradientDrawable.setStroke((int) STROKE_WIDTH, strokeColor);
        background = gradientDrawable;
        this.quotes = quotes;
        this.textColor = textColor;
        this.title = title;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // lines is built in getSize when font metrics are given; until then the height is left
        // unchanged.
        if (CollectionUtils.isEmpty((Collection) this.lines)) {
            return;
        }
        int lineCount = this.lines.size();

        // Height of a single line
        lineHeight = fm.bottom - fm.top;
        ascentOffset = -fm.top;
        // Total height: top padding + N * line height + bottom padding
        fm.ascent = fm.top;
        // One replacement line is made tall enough for every wrapped line plus the paddings.
        // Example: top -20, bottom 5, 3 lines gives -20 + 8 + 75 + 8 = 71.
        fm.descent = fm.bottom = (int) (fm.top + TOP_PADDING + lineHeight * lineCount + BOTTOM_PADDING);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (CollectionUtils.isEmpty((Collection) this.lines) || background == null) {
            return;
        }

        final float oldTextSize = paint.getTextSize();
        paint.setTextSize(NUMBER_TEXT_SIZE);
        paint.setTypeface(Typeface.MONOSPACE);

        // Measure to get height
        int contentHeight = (int) (TOP_PADDING + BOTTOM_PADDING - VERTICAL_OFFSET);
        int quoteCount = 0;

        // This loop only adds up the height. It moves through quotes the same way as the drawing
        // loop below.
        for (Pair<Integer, Integer> p : this.lines) {
            final CharSequence line = quotes[quoteCount];
            if (p.second >= line.length()) {
                quoteCount++;
            }

            contentHeight += lineHeight;
        }

        // Draw the background fill
        background.setBounds((int) x, top + VERTICAL_OFFSET, (int) x + contentWidth, top + contentHeight);
        background.draw(canvas);

        // Setup Text Colors
        final int oldColor = paint.getColor();
        paint.setColor(textColor);
        final int innerColor = UiUtils.isNightModeActive() ? DARK_NUMBER_COLOR : LIGHT_NUMBER_COLOR;

        // Baseline of the first line
        int currentLineTop = (int) (ascentOffset + TOP_PADDING + (top - VERTICAL_OFFSET));

        // Iterate through each line and add the numbers
        int lineCount = this.lines.size();

        quoteCount = 0;
        for (int line = 0; line < lineCount; line++) {
            Pair<Integer, Integer> thisPair = this.lines.get(line);
            CharSequence thisQuotedLine = quotes[quoteCount];
            // quoteNumbers is keyed by the index of a quote's first wrapped line, so only that
            // line shows a number.
            final Integer nextNumber = quoteNumbers.get(line);
            final int n = thisPair.second;
            String nextNumberString = nextNumber != null ? String.valueOf(nextNumber) : null;

            // We write the number in the left padding space for this line
            if (nextNumberString != null) {
                // Number text color
                paint.setColor(innerColor);

                // Draw Line Number
                if (nextNumberString.length() > 2) {
                    float lineNumberWidth = paint.measureText(nextNumberString);
                    // Scale down to fit the number width
                    paint.setTextSize(Math.min(LONG_NUMBER_WIDTH, lineNumberWidth) / Math.max(LONG_NUMBER_WIDTH, lineNumberWidth) * NUMBER_TEXT_SIZE);
                    canvas.drawText(nextNumberString, 0, nextNumberString.length(), x + NUMBER_WIDTH - LONG_NUMBER_WIDTH, currentLineTop, paint);
                } else if (nextNumberString.length() == 2) {
                    // Numbers are right-aligned inside NUMBER_WIDTH using digit widths measured in
                    // getSize with the monospace typeface.
                    canvas.drawText(nextNumberString, 0, nextNumberString.length(), x + NUMBER_WIDTH - doubleDigitWidth, currentLineTop, paint);
                } else {
                    canvas.drawText(nextNumberString, 0, nextNumberString.length(), x + NUMBER_WIDTH - singleDigitWidth, currentLineTop, paint);
                }
            }

            // Reset text size
            paint.setTextSize(NUMBER_TEXT_SIZE);
            paint.setColor(textColor);

            // Draw Text Content
            canvas.drawText(thisQuotedLine, thisPair.first, thisPair.second, x + TEXT_LEFT_PADDING + NUMBER_WIDTH, currentLineTop, paint);

            if (n >= thisQuotedLine.length()) {
                quoteCount++;
            }

            // next line
            currentLineTop += lineHeight;
        }

        // Draw quote Icon
        if (showIcon && quoteDrawListener != null) {
            final int quoteIconX = (int) x - ICON_SPACING * direction;
            final int iconX = quoteIconX + ICON_SIZE * direction;
            quoteDrawListener.onDrawQuote(canvas, direction, iconX, y, ICON_TOP_OFFSET, paint);
        }

        // restore
        paint.setTextSize(oldTextSize);
        paint.setColor(oldColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final float oldTextSize = paint.getTextSize();
        paint.setTextSize(NUMBER_TEXT_SIZE);
        paint.setTypeface(Typeface.MONOSPACE);

        // Lines are wrapped only once, on the first measuring call. Later width changes do not
        // rewrap unless lines is reset.
        if (fm != null && lines == null) {
            lines = new ArrayList<>();
            quoteNumbers.clear();
            int quoteNumbering = 0;
            for (int index = 0; index < quotes.length; index++) {
                final CharSequence quote = quotes[index];
                List<Pair<Integer, Integer>> wrapped = wrapLines(quote, 0, quote.length(), paint);
                // The number is keyed by the current lines size, which is the index this quote's
                // first wrapped line will have.
                quoteNumbers.put(lines.size(), ++quoteNumbering);
                lines.addAll(wrapped);
            }
        }

        if (lines != null) {
            singleDigitWidth = paint.measureText("8");
            doubleDigitWidth = paint.measureText("99");
        }

        paint.setTextSize(oldTextSize);
        // The span always reports contentWidth as its width, whatever text it covers.
        return contentWidth;
    }

    public int getLeadingMargin(boolean isExpanded) {
        if (!isExpanded) {
            return 0;
        }

        return ICON_SPACING + ICON_SIZE;
    }

    public void setOnQuoteDrawListener(@Nullable OnQuoteDrawListener quoteDrawListener) {
        this.quoteDrawListener = quoteDrawListener;
    }

    public interface OnQuoteDrawListener {
        /**
         * Draws quote icon for quoted text
         */
        void onDrawQuote(@NonNull Canvas c, int direction, int x, int y, int topOffset, @NonNull Paint p);
    }
}
