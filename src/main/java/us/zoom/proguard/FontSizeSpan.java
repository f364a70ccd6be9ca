package us.zoom.proguard;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * Whiteboard rich-text font size: the font type picked, the document font size and the size shown
 * on screen (the document size times the view's zoom). With useScale the shown size is set in
 * pixels; otherwise the document size is scaled by density.
 */
public class FontSizeSpan extends MetricAffectingSpan implements RichTextSpan {
    /** Document size used when only a font type is given. */
    public static final int DEFAULT_FONT_SIZE = 16;

    private final int mFontType;
    private final int mFontSize;
    private final int mScale;
    private final boolean mUseScale;

    public FontSizeSpan(int fontType) {
        this(fontType, DEFAULT_FONT_SIZE, DEFAULT_FONT_SIZE, false);
    }

    public FontSizeSpan(int fontType, int fontSize, int scale, boolean useScale) {
        mFontType = fontType;
        mFontSize = fontSize;
        mScale = scale;
        mUseScale = useScale;
    }

    public int getFontType() {
        return mFontType;
    }

    /** The document font size. */
    public int getFontSize() {
        return mFontSize;
    }

    /** The size shown on screen. */
    public int getScale() {
        return mScale;
    }

    private void apply(@NonNull TextPaint paint) {
        paint.setTextSize(mUseScale ? mScale : mFontSize * paint.density);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint ds) {
        apply(ds);
    }
}
