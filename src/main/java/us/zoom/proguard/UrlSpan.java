package us.zoom.proguard;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * A link in the whiteboard's rich text: the text shown and the address it opens; a tap goes to the listener.
 */
public class UrlSpan extends ClickableSpan implements RichTextSpan {

    /** Told when the link is tapped. */
    public interface UrlClickListener {
        void onURLClick(@Nullable String displayText, @Nullable String url);
    }

    @Nullable
    private final String displayText;
    @Nullable
    private final String url;
    @Nullable
    private UrlClickListener listener;

    public UrlSpan(@Nullable String displayText, @Nullable String url) {
        this.displayText = displayText;
        this.url = url;
    }

    @Nullable
    public String getLinkText() {
        return displayText;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setOnURLClickListener(@Nullable UrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onURLClick(displayText, url);
        }
    }
}
