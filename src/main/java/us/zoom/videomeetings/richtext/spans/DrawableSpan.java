package us.zoom.videomeetings.richtext.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Draws a drawable (with the bounds set on it) in place of the spanned text, aligned to the
 * text's baseline.
 */
public class DrawableSpan extends ImageSpan {
    public DrawableSpan(@NonNull Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
