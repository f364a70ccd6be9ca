package us.zoom.libtools.utils;

import android.text.util.Linkify;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Text view helpers.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** Makes the web links in the view's text clickable. */
    public static void prepare(@Nullable TextView textView) {
        if (textView != null) {
            Linkify.addLinks(textView, Linkify.WEB_URLS);
        }
    }
}
