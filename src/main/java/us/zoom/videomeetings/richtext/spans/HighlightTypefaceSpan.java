/*
 * Renders its range in the given font family at a fixed 16sp scaled to 90%, in a highlight color
 * read from app resources once at construction. Draw and measure paints get the same size and
 * color, so measured widths match the drawn text.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class HighlightTypefaceSpan extends TypefaceSpan implements RichTextSpan {

    private static final float TEXT_SCALE = 0.9f;
    /**
     * Converted once per instance through the app context, so the size ignores the text size of
     * the surrounding view.
     */
    private final int textSize = UiUtils.spToPxAppContext(16);
    private int highlightColor;


    public HighlightTypefaceSpan(@Nullable String family) {
        super(family);
        highlightColor = AppContextHelper.getAppContext().getColor(R.color.zm_im_chatlist_highlight_647214);

    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setTextSize(textSize * TEXT_SCALE);
        paint.setColor(highlightColor);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        super.updateMeasureState(paint);
        paint.setTextSize(textSize * TEXT_SCALE);
        paint.setColor(highlightColor);
    }
}
