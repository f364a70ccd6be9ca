/*
 * Shows a link in the link color with an underline, and hands clicks to a listener along with its
 * display text and url. The url is fixed at construction, while extraText and the listener can be
 * replaced later. Until a listener is set, clicks do nothing.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.span.SpanInfo;
import us.zoom.videomeetings.R;

public class UrlClickableSpan extends ClickableSpan implements SpanMarker, RichTextSpan, SpanInfo {
    @Nullable
    private final String url;
    @Nullable
    private String text;
    @Nullable
    private String extraText;
    @Nullable
    private OnUrlClickListener clickListener;
    /**
     * Returned by getSpanType for every instance.
     */
    public static final int SPAN_TYPE = 0;

    public UrlClickableSpan(@Nullable String text, @Nullable String url, @Nullable String extraText) {
        this.text = text;
        this.url = url;
        this.extraText = extraText;
    }

    /**
     * Leaves extraText null; setExtraText can add it later.
     */
    public UrlClickableSpan(@Nullable String text, @Nullable String url) {
        this.url = url;
        this.text = text;
    }

    public void setExtraText(@Nullable String extraText) {
        this.extraText = extraText;
    }

    @Nullable
    public String getExtraText() {
        return this.extraText;
    }

    @Nullable
    public OnUrlClickListener getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public String getDisplayText() {
        return this.text;
    }

    @Nullable
    public String getLinkUrl() {
        return this.url;
    }

    @Override
    public int getSpanType() {
        return SPAN_TYPE;
    }

    @Override
    @Nullable
    public String getUrl() {
        // Returns the same field as getLinkUrl.
        return this.url;
    }

    @Override
    public boolean hasCustomBackgroundColor() {
        return false;
    }

    @Override
    public boolean hasCustomTextColor() {
        return false;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Passes the display text and the url, not extraText.
        if (clickListener != null) {
            clickListener.onUrlClick(widget, getDisplayText(), getLinkUrl());
        }

    }

    public void setOnURLClickListener(@Nullable OnUrlClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean showUnderline() {
        return true;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Reads the link color resource through the application context on every draw, ignoring
        // any color already on the paint.
        textPaint.setColor(AppContextHelper.getAppContext().getColor(R.color.zm_v2_txt_link));
        textPaint.setUnderlineText(true);
    }

    /**
     * Click callback; both strings may be null when the span was built with nulls.
     */
    public interface OnUrlClickListener {
        void onUrlClick(@NonNull View view, @Nullable String text, @Nullable String url);
    }
}
