/*
 * Finds paired markdown marks in text and swaps each pair for a span over the text between them:
 * ** and __ give bold, ~~ strikethrough, ` monospace, and * or _ italic. parse does the work in
 * one left-to-right scan over a SpannableStringBuilder. processMessages applies it to extracted
 * messages and render applies it to a TextView. hasMarks is a quick check that lets text with no
 * closable pair come back unchanged.
 */
package us.zoom.zmsg.markdown;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.zmsg.tempbean.ExtractedMessage;

/**
 * Turns the inline markdown marks of template text (**bold**, *italic* / _italic_, ~~strike~~,
 * `code`) into styled spans, dropping the marks.
 */
public class MarkdownHelper {

    /**
     * The two-character marks come before * and _, so markAt reads "**" as bold rather than as an
     * italic mark followed by a stray star.
     */
    private static final String[] MARKS = {"**", "__", "~~", "`", "*", "_"};

    private MarkdownHelper() {
    }

    /** Gives each extracted message the styled form of its text. */
    public static void processMessages(@Nullable List<ExtractedMessage> messages) {
        if (messages == null) {
            return;
        }
        for (ExtractedMessage message : messages) {
            if (message == null) {
                continue;
            }
            String text = message.getText();
            if (!TextUtils.isEmpty(text)) {
                message.setStyledText(parse(text));
            }
        }
    }

    /** Replaces the text of the view with its styled form when it holds markdown marks. */
    public static void render(@Nullable TextView textView) {
        if (textView == null) {
            return;
        }
        CharSequence text = textView.getText();
        // Text is set again only when it would change, so a view without marks keeps its current
        // text object.
        if (TextUtils.isEmpty(text) || !hasMarks(text)) {
            return;
        }
        textView.setText(parse(text));
    }

    /** The text with its markdown marks turned into spans; text with no marks comes back as is. */
    @NonNull
    public static CharSequence parse(@NonNull CharSequence text) {
        if (!hasMarks(text)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int i = 0;
        while (i < builder.length()) {
            String mark = markAt(builder, i);
            if (mark == null) {
                i++;
                continue;
            }
            int contentStart = i + mark.length();
            // end is -1 when no closing mark follows, and equals contentStart when the pair is
            // empty, as in "****". In both cases the opening mark is stepped over and left as
            // text.
            int end = indexOf(builder, mark, contentStart);
            if (end <= contentStart) {
                i += mark.length();
                continue;
            }
            // The closing mark is deleted first so the opening mark's indices stay valid, and the
            // content then shifts left by one mark length. Example: "**a**" gives end 3, then
            // "**a", then "a"; contentEnd is 3-2 = 1, so bold covers 0..1.
            builder.delete(end, end + mark.length());
            builder.delete(i, contentStart);
            int contentEnd = end - mark.length();
            builder.setSpan(spanFor(mark), i, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only code jumps past its content, so marks inside backticks stay literal. For the
            // other marks i stays put and the content is scanned again, so "**_a_**" gets both
            // bold and italic.
            if ("`".equals(mark)) {
                i = contentEnd;
            }
        }
        return builder;
    }

    private static boolean hasMarks(@NonNull CharSequence text) {
        String s = text.toString();
        for (String mark : MARKS) {
            int start = s.indexOf(mark);
            // The second search starts one character past the end of the first mark, so a pair
            // counts only when at least one character lies between the marks.
            if (start >= 0 && s.indexOf(mark, start + mark.length() + 1) > start) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    private static String markAt(@NonNull CharSequence text, int index) {
        for (String mark : MARKS) {
            if (index + mark.length() <= text.length()
                    && TextUtils.equals(text.subSequence(index, index + mark.length()), mark)) {
                return mark;
            }
        }
        return null;
    }

    private static int indexOf(@NonNull CharSequence text, @NonNull String mark, int from) {
        return text.toString().indexOf(mark, from);
    }

    @NonNull
    private static Object spanFor(@NonNull String mark) {
        switch (mark) {
            case "**":
            case "__":
                return new StyleSpan(Typeface.BOLD);
            case "~~":
                return new StrikethroughSpan();
            case "`":
                return new TypefaceSpan("monospace");
            default:
                return new StyleSpan(Typeface.ITALIC);
        }
    }
}
