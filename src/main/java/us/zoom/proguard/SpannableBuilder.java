package us.zoom.proguard;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A SpannableStringBuilder that appends a piece of text with spans set over just that piece. */
public class SpannableBuilder extends SpannableStringBuilder {

    /** Appends the text and sets each span over the appended range. */
    @NonNull
    public SpannableBuilder appendFormat(@Nullable CharSequence text, @NonNull Object... spans) {
        if (text == null) {
            return this;
        }
        int start = length();
        append(text);
        for (Object span : spans) {
            if (span != null) {
                setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }
}
