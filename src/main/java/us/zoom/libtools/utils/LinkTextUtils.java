/*
 * Turns a whole string into one clickable span in a TextView and sends clicks to a listener
 * supplied by the caller.
 */
package us.zoom.libtools.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkTextUtils {

    /**
     * Shows str in textView as a single clickable link that calls listener.
     */
    public static void setLinkText(@NonNull TextView textView, @NonNull String str, @Nullable View.OnClickListener listener) {
        // An empty string returns early and leaves the TextView's existing text and movement
        // method unchanged.
        if(StringUtils.isEmptyOrNull(str)) return;

        // LinkMovementMethod passes taps to the span's onClick; without it the span would not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(str);

        // The empty URL is never opened because onClick is overridden, and a null listener makes
        // taps do nothing.
        URLSpan urlSpan = new URLSpan("") {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        };
        spannableString.setSpan(urlSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
