/*
 * Paints a highlight over its range, with resource-defined background and text colors and a fixed
 * 14 sp text size. getType returns the background color, so equality and hashing compare only that
 * color.
 */
package us.zoom.videomeetings.richtext.spans;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class HighlightSpan extends BackgroundColorSpan implements TypedSpan2, RichTextSpan {

    private final int backgroundColor;
    /**
     * Converted to px once, at construction, through the app context.
     */
    private final int textSize = UiUtils.spToPxAppContext(14);
    private final int cornerRadius;
    private final int highlightTextColor;

    public HighlightSpan() {
        super(AppContextHelper.getAppContext().getColor(R.color.zm_schedule_tip_text));
        Context context = AppContextHelper.getAppContext();
        highlightTextColor = context.getColor(R.color.zm_im_chatlist_highlight_647214);
        backgroundColor = context.getColor(R.color.zm_schedule_tip_text);
        cornerRadius = UiUtils.dpToPxAppContext(4);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(cornerRadius);
    }

    @Override
    public int getType() {
        // The background color doubles as the type, so all instances built from the same resources
        // compare equal.
        return getBackgroundColor();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HighlightSpan that = (HighlightSpan) o;
        return this.getType() == that.getType();
    }

    @ColorInt
    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // bgColor fills behind the glyphs, and the text size is already in px here, so it is not
        // scaled again by density.
        ds.bgColor = backgroundColor;
        ds.setColor(highlightTextColor);
        ds.setTextSize(textSize);
    }
}
