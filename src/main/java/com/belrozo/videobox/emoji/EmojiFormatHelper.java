/*
 * Formats and inspects emoji in Android text by attaching spans. parseEmojiSpans marks emoji
 * character runs with EmojiTypefaceSpan using the parse handler's prefix map, then runs
 * SpecialEmojiTransformer over the result. formatEmojiSequence and formatNamedEmoji build on it,
 * and scaleEmojiSpans resizes the spans. EmojiFlag values are attached as spans covering the whole
 * text to record which passes have run, so repeated calls skip finished work unless forcedFormat
 * clears the flags first. isFullyEmoji and containsEmoji reparse the text and examine four span
 * types.
 */
package com.belrozo.videobox.emoji;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.data.emoji.EmojiPrefixGroup;
import us.zoom.libtools.model.ScalableSpan;
import us.zoom.libtools.utils.StringUtils;

public class EmojiFormatHelper {
    /**
     * Each constant is itself attached as a span object; whether that span is present is the flag.
     */
    public enum EmojiFlag {
        SpecialEmojiTransformed,

        TypeFaceTransformed,

        SizeFormated,

        OnlyEmoji;
    }

    @Nullable
    public static CharSequence formatNamedEmoji(float scale, @NonNull CharSequence sequence, @Nullable String name, boolean forcedFormat) {
        if (!StringUtils.isEmpty(name)) {
            String formatted = String.format(":%s:", sequence.toString().replace(":", ""));
            SpannableStringBuilder ssb = new SpannableStringBuilder(formatted);
            ssb.setSpan(new EmojiSpan(sequence, name, -1), 0, formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sequence = ssb;
        }
        return formatEmojiSequence(scale, sequence, forcedFormat);
    }

    @Nullable
    public static CharSequence formatEmojiSequence(float scale, @Nullable CharSequence sequence, boolean forcedFormat) {
        // Null or empty input yields null, not an empty result.
        if (TextUtils.isEmpty(sequence)) {
            return null;
        }
        // An existing SpannableStringBuilder is modified in place, so the caller's own text gains
        // the spans and flags.
        SpannableStringBuilder ssb = sequence instanceof SpannableStringBuilder ? (SpannableStringBuilder) sequence : new SpannableStringBuilder(sequence);
        if (forcedFormat) {
            // Clearing the two transform flags makes parseEmojiSpans run both passes again.
            // SizeFormated is not cleared here, so text already scaled is not rescaled.
            clearFlags(ssb, EmojiFlag.SpecialEmojiTransformed, EmojiFlag.TypeFaceTransformed);
        }
        ssb = parseEmojiSpans(ssb);
        scaleEmojiSpans(scale, ssb);
        return ssb;
    }

    public static void scaleEmojiSpans(float scale, @Nullable Spannable spannable) {
        // Once SizeFormated is set, later calls do nothing, even when they pass a different scale.
        if (spannable == null || hasFlag(spannable, EmojiFlag.SizeFormated)) {
            return;
        }
        // The size is scale times 1.25, truncated to an int; for example, a scale of 16 gives 20,
        // and 13 gives 16.
        int textSize = (int) (scale * 1.25f);
        ScalableSpan[] spans = spannable.getSpans(0, spannable.length(), ScalableSpan.class);
        if (spans != null) {
            for (ScalableSpan span : spans) {
                span.setSize(textSize, textSize);
            }
        }

        EmojiSpan[] emojiSpans = spannable.getSpans(0, spannable.length(), EmojiSpan.class);
        if (emojiSpans != null) {
            for (EmojiSpan span : emojiSpans) {
                span.setRange(textSize, textSize);
            }
        }
        setFlag(spannable, EmojiFlag.SizeFormated);
    }

    public static void markOnlyEmoji(@Nullable CharSequence sequence) {
        // Only Spannable input can carry the flag. isFullyEmoji reparses the text and may add
        // spans to a SpannableStringBuilder argument.
        if (!TextUtils.isEmpty(sequence) && isFullyEmoji(sequence) && sequence instanceof Spannable) {
            Spannable spannable = (Spannable) sequence;
            setFlag(spannable, EmojiFlag.OnlyEmoji);
        }
    }

    private static boolean hasFlag(@NonNull CharSequence sequence, @NonNull EmojiFlag flag) {
        // getSpanFlags returns 0 for a span that is not attached, and setFlag always attaches with
        // non-zero flags, so a positive value means the flag is present.
        return (sequence instanceof Spanned) && ((Spanned) sequence).getSpanFlags(flag) > 0;
    }

    private static void setFlag(@Nullable Spannable spannable, @NonNull EmojiFlag flag) {
        if (spannable != null) {
            // The marker covers the text at its current length; setting an attached span again
            // moves it rather than adding a second one.
            spannable.setSpan(flag, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void clearFlags(@Nullable Spannable spannable, @Nullable EmojiFlag... flags) {
        if (spannable == null || flags == null) {
            return;
        }
        for (EmojiFlag flag : flags) {
            spannable.removeSpan(flag);
        }
    }

    private EmojiFormatHelper() {
    }

    /**
     * Reads only the flag set by markOnlyEmoji, so it returns false for text that was never
     * marked, even if the text holds only emoji.
     */
    public static boolean isOnlyEmoji(@Nullable CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            return false;
        }
        return hasFlag(sequence, EmojiFlag.OnlyEmoji);
    }

    /**
     * Marks each character covered by any emoji-related span and returns true only if every
     * character is covered. For example, in text of length 3 whose spans cover indices 0 and 1,
     * index 2 stays false and the result is false.
     */
    public static boolean isFullyEmoji(@Nullable CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            return false;
        }
        SpannableStringBuilder ssb = parseEmojiSpans(sequence);
        if (ssb == null) {
            return false;
        }
        boolean[] emojiPositions = new boolean[ssb.length()];
        // The spans are queried on a SpannableString copy of the parsed builder, which keeps the
        // same length as the array.
        Spannable spannable = new SpannableString(ssb);
        EmojiTypefaceSpan[] etss = spannable.getSpans(0, ssb.length(), EmojiTypefaceSpan.class);
        if (etss != null) {
            for (EmojiTypefaceSpan span : etss) {
                // Here start holds the span's end and end its start, so the loop walks from the
                // span's first character up to, but not including, its end.
                int start = spannable.getSpanEnd(span);
                int end = spannable.getSpanStart(span);
                while (end < start) {
                    emojiPositions[end] = true;
                    end++;
                }
            }
        }
        ScalableSpan[] sss = spannable.getSpans(0, spannable.length(), ScalableSpan.class);
        if (sss != null) {
            for (ScalableSpan span : sss) {
                int start = spannable.getSpanEnd(span);
                int end = spannable.getSpanStart(span);
                while (end < start) {
                    emojiPositions[end] = true;
                    end++;
                }
            }
        }
        EmojiSpan[] ess = spannable.getSpans(0, spannable.length(), EmojiSpan.class);
        if (ess != null) {
            for (EmojiSpan span : ess) {
                int start = spannable.getSpanEnd(span);
                int end = spannable.getSpanStart(span);
                while (end < start) {
                    emojiPositions[end] = true;
                    end++;
                }
            }
        }

        EmojiImageSpan[] eiss = spannable.getSpans(0, spannable.length(), EmojiImageSpan.class);
        if (eiss != null) {
            for (EmojiImageSpan span : eiss) {
                int start = spannable.getSpanEnd(span);
                int end = spannable.getSpanStart(span);
                while (end < start) {
                    emojiPositions[end] = true;
                    end++;
                }
            }
        }

        for (int pos = 0; pos < emojiPositions.length; pos++) {
            if (!emojiPositions[pos]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first non-empty span of any of the four kinds; zero-length spans are
     * ignored.
     */
    public static boolean containsEmoji(@Nullable CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            return false;
        }
        SpannableStringBuilder ssb = parseEmojiSpans(sequence);
        if (ssb == null) {
            return false;
        }

        Spannable spannable = new SpannableString(ssb);
        EmojiTypefaceSpan[] etss = spannable.getSpans(0, ssb.length(), EmojiTypefaceSpan.class);
        if (etss != null) {
            for (EmojiTypefaceSpan span : etss) {
                if (spannable.getSpanStart(span) < spannable.getSpanEnd(span)) {
                    return true;
                }
            }
        }
        ScalableSpan[] sss = spannable.getSpans(0, spannable.length(), ScalableSpan.class);
        if (sss != null) {
            for (ScalableSpan span : sss) {
                if (spannable.getSpanStart(span) < spannable.getSpanEnd(span)) {
                    return true;
                }
            }
        }

        EmojiSpan[] ess = spannable.getSpans(0, spannable.length(), EmojiSpan.class);
        if (ess != null) {
            for (EmojiSpan span : ess) {
                if (spannable.getSpanStart(span) < spannable.getSpanEnd(span)) {
                    return true;
                }
            }
        }

        EmojiImageSpan[] eiss = spannable.getSpans(0, spannable.length(), EmojiImageSpan.class);
        if (eiss != null) {
            for (EmojiImageSpan span : eiss) {
                if (spannable.getSpanStart(span) < spannable.getSpanEnd(span)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public static SpannableStringBuilder parseEmojiSpans(@Nullable CharSequence text) {
        if (StringUtils.isNullOrEmpty(text)) {
            return null;
        }
        SpannableStringBuilder ssb;
        if (text instanceof SpannableStringBuilder) {
            ssb = (SpannableStringBuilder) text;
        } else {
            ssb = new SpannableStringBuilder(text);
        }

        // The typeface pass needs the emoji typeface to be loaded. Old EmojiTypefaceSpans are
        // removed first so that a forced rerun does not stack duplicates.
        if (!hasFlag(ssb, EmojiFlag.TypeFaceTransformed) && EmojiParseHandler.getInstance().getTypeface() != null) {
            EmojiTypefaceSpan[] spans = ssb.getSpans(0, text.length(), EmojiTypefaceSpan.class);
            if (spans != null) {
                for (EmojiTypefaceSpan span : spans) {
                    ssb.removeSpan(span);
                }
            }
            Map<Character, EmojiPrefixGroup> prefixMap = EmojiParseHandler.getInstance().getPrefixMap();
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                // Candidates are grouped by their first character, so characters that begin no
                // known emoji are skipped at once.
                EmojiPrefixGroup prefixGroup = prefixMap.get(ch);
                if (prefixGroup == null) {
                    continue;
                }
                // try the longest candidate first
                int maxLen = Math.min(prefixGroup.getMaxLength(), text.length() - i);
                // Shortens the candidate until the group has a matching key. For example, with a
                // group maximum of 4 and two characters left, it tries 2 and then 1.
                for (; maxLen > 0; maxLen--) {
                    CharSequence seq = text.subSequence(i, i + maxLen);
                    EmojiData emoji = prefixGroup.getEmojis().get(seq.toString());
                    if (emoji != null) {
                        ssb.setSpan(
                                new EmojiTypefaceSpan("ZmEmojiSpan"), i, i + maxLen,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Jumps past the matched run; the loop's own i++ supplies the final step,
                        // so the scan resumes at i + maxLen.
                        i += maxLen - 1;
                        break;
                    }
                }
            }
            // Set even when nothing matched, so the scan is not repeated on this text.
            setFlag(ssb, EmojiFlag.TypeFaceTransformed);
        }

        if (!hasFlag(ssb, EmojiFlag.SpecialEmojiTransformed)) {
            // The transformer's result is assigned back, and the flag goes on that returned
            // builder.
            ssb = SpecialEmojiTransformer.getInstance().transform(ssb);
            setFlag(ssb, EmojiFlag.SpecialEmojiTransformed);
        }
        return ssb;
    }
}
