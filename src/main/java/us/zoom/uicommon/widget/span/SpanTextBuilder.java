package us.zoom.uicommon.widget.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Text whose parts can be styled by their content: setSpans styles the first place the given text
 * stands in it.
 */
public class SpanTextBuilder extends SpannableStringBuilder {

    public SpanTextBuilder(@Nullable CharSequence text) {
        super(text == null ? "" : text);
    }

    /** Puts each of the styles on the first occurrence of target; nothing when it does not occur. */
    public void setSpans(@Nullable String target, @NonNull CharacterStyle[] spans) {
        if (target == null || target.isEmpty()) {
            return;
        }
        int start = toString().indexOf(target);
        if (start < 0) {
            return;
        }
        int end = start + target.length();
        for (CharacterStyle span : spans) {
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
