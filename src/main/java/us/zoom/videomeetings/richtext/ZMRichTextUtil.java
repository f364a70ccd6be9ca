package us.zoom.videomeetings.richtext;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

import us.zoom.videomeetings.richtext.spans.NumberListSpan;
import us.zoom.videomeetings.richtext.styles.RichTextStyle3;

/**
 * Helpers of the rich-text editor: the lines of an EditText (paragraphs split at '\n'; a line's
 * end includes its '\n'), range checks, the toolbar state of a style, list numbering and labels.
 */
public final class ZMRichTextUtil {

    /** Zero-width space that keeps an empty list or quote line non-empty. */
    private static final char ZERO_WIDTH = '\u200b';

    private ZMRichTextUtil() {
    }

    public static boolean isValidRange(@Nullable CharSequence text, int start, int end) {
        return text != null && start >= 0 && end >= start && end <= text.length();
    }

    // ----- lines -----

    /** The line (0-based, counted by '\n') holding the offset. */
    public static int getLineOfOffset(@Nullable CharSequence text, int offset) {
        if (text == null) {
            return 0;
        }
        int line = 0;
        int limit = Math.min(Math.max(offset, 0), text.length());
        for (int i = 0; i < limit; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    public static int getLineStart(@Nullable EditText editText, int line) {
        if (editText == null) {
            return 0;
        }
        CharSequence text = editText.getText();
        int current = 0;
        for (int i = 0; i < text.length() && current < line; i++) {
            if (text.charAt(i) == '\n') {
                current++;
                if (current == line) {
                    return i + 1;
                }
            }
        }
        return line <= 0 ? 0 : text.length();
    }

    /** The end of the line, after its '\n' (the text's length for the last line). */
    public static int getLineEnd(@Nullable EditText editText, int line) {
        if (editText == null) {
            return 0;
        }
        CharSequence text = editText.getText();
        for (int i = getLineStart(editText, line); i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i + 1;
            }
        }
        return text.length();
    }

    public static int getThisLineStart(@Nullable EditText editText, int line) {
        return getLineStart(editText, line);
    }

    public static int getThisLineEnd(@Nullable EditText editText, int line) {
        return getLineEnd(editText, line);
    }

    /** The line of the cursor (the selection's start). */
    public static int getCurrentCursorLine(@Nullable EditText editText) {
        if (editText == null) {
            return 0;
        }
        return getLineOfOffset(editText.getText(), editText.getSelectionStart());
    }

    public static int getCurrentLine(@Nullable EditText editText) {
        return getCurrentCursorLine(editText);
    }

    /** The first and last line the selection touches. */
    @NonNull
    public static int[] getSelectedLines(@Nullable EditText editText) {
        if (editText == null) {
            return new int[] {0, 0};
        }
        CharSequence text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        return new int[] {getLineOfOffset(text, start), getLineOfOffset(text, end)};
    }

    @NonNull
    public static int[] getSelectionLines(@Nullable EditText editText) {
        return getSelectedLines(editText);
    }

    /**
     * True when the text holds nothing but list placeholders (zero-width spaces) and line breaks,
     * so the styled ranges left are all the same empty item.
     */
    public static boolean isSameSpan(@Nullable CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ZERO_WIDTH && c != '\n') {
                return false;
            }
        }
        return true;
    }

    // ----- toolbar state of a style -----

    /** Sets the style's checked state; its button shows it as selected. */
    public static void updateCheckedState(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked, false);
    }

    /**
     * Sets the style's checked state; partial marks a selection that holds the style more than
     * once (the button is shown activated, not selected).
     */
    public static void updateCheckedState(@Nullable RichTextStyle3 style, boolean checked, boolean partial) {
        if (style == null) {
            return;
        }
        style.setChecked(checked);
        ImageView view = style.getImageView();
        if (view != null) {
            view.setSelected(checked);
            view.setActivated(partial);
        }
    }

    public static void updateChecked(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked);
    }

    public static void updateCheckStatus(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked);
    }

    public static void setStyleChecked(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked);
    }

    public static void notifyStyleChecked(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked);
    }

    public static void applyStyleState(@Nullable RichTextStyle3 style, boolean checked) {
        updateCheckedState(style, checked);
    }

    public static void applyStyleState(@Nullable RichTextStyle3 style, boolean checked, boolean partial) {
        updateCheckedState(style, checked, partial);
    }

    public static void updateStyleChecked(@Nullable RichTextStyle3 style, boolean checked, boolean partial) {
        updateCheckedState(style, checked, partial);
    }

    public static void updateStyleState(@Nullable RichTextStyle3 style, boolean checked, boolean partial) {
        updateCheckedState(style, checked, partial);
    }

    // ----- numbered lists -----

    /**
     * Renumbers the numbered list items in the range: items in a row (each starting where the
     * previous line ended) count up from 1 per format (level); a gap restarts the count.
     */
    public static void refreshNumberSpans(@Nullable Spannable text, int start, int end) {
        if (text == null) {
            return;
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        NumberListSpan[] spans = text.getSpans(from, to, NumberListSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        int[] counters = new int[8];
        int previousEnd = -1;
        for (NumberListSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int level = Math.max(0, Math.min(span.getFormat(), counters.length - 1));
            if (previousEnd >= 0 && spanStart > previousEnd) {
                Arrays.fill(counters, 0);
            }
            // A deeper item starts its own count; returning to a level continues that level's.
            for (int i = level + 1; i < counters.length; i++) {
                counters[i] = 0;
            }
            counters[level]++;
            span.setNumber(counters[level]);
            previousEnd = text.getSpanEnd(span);
        }
    }

    public static void updateListSpans(@Nullable Spannable text, int start, int end) {
        refreshNumberSpans(text, start, end);
    }

    public static void updateListItemSpans(@Nullable Spannable text, int start, int end) {
        refreshNumberSpans(text, start, end);
    }

    /** The label of a second-level item: a, b, ... z, aa, ab ... */
    @NonNull
    public static String toSecondLevelLabel(int number) {
        StringBuilder sb = new StringBuilder();
        int n = Math.max(1, number);
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('a' + n % 26));
            n /= 26;
        }
        return sb.toString();
    }

    /** The label of a third-level item: lower-case roman numerals (i, ii, iii, iv ...). */
    @NonNull
    public static String toThirdLevelLabel(int number) {
        int n = Math.max(1, number);
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] symbols = {"m", "cm", "d", "cd", "c", "xc", "l", "xl", "x", "ix", "v", "iv", "i"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            while (n >= values[i]) {
                n -= values[i];
                sb.append(symbols[i]);
            }
        }
        return sb.toString();
    }

    // ----- popups -----

    /** A popup's vertical offset of the given dp, in pixels. */
    public static int getPopupYOffset(@Nullable Context context, int dp) {
        if (context == null) {
            return dp;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // ----- colours -----

    /** A colour written in hex digits (1 to 8, an optional leading '#'), e.g. "ff2d8cff". */
    public static boolean isColorString(@Nullable String str) {
        return str != null && str.matches("#?[0-9a-fA-F]{1,8}");
    }

    public static boolean isValidColorString(@Nullable String str) {
        return isColorString(str);
    }

    /**
     * The colour a hex string names, as 0xAARRGGBB; isRGBA: the digits are in RRGGBBAA order.
     * A string that is not a colour gives 0 (transparent).
     */
    public static int parseColor(@Nullable String str, boolean isRGBA) {
        if (!isColorString(str)) {
            return 0;
        }
        int color = (int) Long.parseLong(str.startsWith("#") ? str.substring(1) : str, 16);
        return isRGBA ? (color >>> 8) | (color << 24) : color;
    }

    /** A text colour; a string that is not a colour gives black. */
    public static int parseTextColor(@Nullable String str, boolean isRGBA) {
        return isColorString(str) ? parseColor(str, isRGBA) : 0xFF000000;
    }

    /** A background colour; a string that is not a colour gives transparent. */
    public static int parseBackgroundColor(@Nullable String str, boolean isRGBA) {
        return parseColor(str, isRGBA);
    }

    /**
     * The opaque text colour of a font style's hex colour (RRGGBB, as messages store it); in night mode it is
     * blended halfway toward white so it stays readable on the dark background.
     */
    public static int getTextColor(@Nullable String str, boolean nightMode) {
        int color = parseTextColor(str, false) | 0xFF000000;
        return nightMode ? blend(color, 0xFFFFFFFF) : color;
    }

    /**
     * The opaque highlight colour of a font style's hex colour (RRGGBB); in night mode it is blended halfway
     * toward black so light text stays readable on it.
     */
    public static int getHighlightColor(@Nullable String str, boolean nightMode) {
        if (!isColorString(str)) {
            return 0;
        }
        int color = parseBackgroundColor(str, false) | 0xFF000000;
        return nightMode ? blend(color, 0xFF000000) : color;
    }

    private static int blend(int color, int toward) {
        int r = (((color >> 16) & 0xFF) + ((toward >> 16) & 0xFF)) / 2;
        int g = (((color >> 8) & 0xFF) + ((toward >> 8) & 0xFF)) / 2;
        int b = ((color & 0xFF) + (toward & 0xFF)) / 2;
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
