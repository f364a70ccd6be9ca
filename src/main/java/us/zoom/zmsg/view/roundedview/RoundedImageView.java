/*
 * Image view whose corners can be rounded through setCornerRadius. A positive radius installs an
 * outline provider that draws a rounded rectangle over the whole view and turns on clipping to
 * that outline. A zero or negative radius goes back to the background outline with no clipping.
 * The radius is stored in a field that the provider reads each time the outline is queried.
 */
package us.zoom.zmsg.view.roundedview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The SDK's plain AppCompatImageView for the layouts that name RoundedImageView.
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read from inside the outline provider, so the current value is used every time the outline
     * is computed.
     */
    private float cornerRadius;

    /** Rounds the image's corners by the radius (in pixels); 0 leaves them square. */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (cornerRadius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Uses the view's current width and height, so the rounded rectangle follows
                    // size changes each time the outline is rebuilt.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RoundedImageView.this.cornerRadius);
                }
            });
            setClipToOutline(true);
        } else {
            // Zero and negative radii both end up here, restoring the default outline with no
            // clipping.
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
        // Forces the outline to be recomputed now, so a new radius shows without waiting for a
        // resize.
        invalidateOutline();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
