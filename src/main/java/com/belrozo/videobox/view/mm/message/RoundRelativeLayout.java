/*
 * setCorner turns the dp radius into pixels and then either installs an outline provider that
 * rounds the view's bounds and turns on clipping to it, or falls back to the background outline
 * without clipping.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import us.zoom.proguard.DensityUtil;

/**
 * A RelativeLayout whose content is clipped to rounded corners (radius set in dp).
 */
public class RoundRelativeLayout extends RelativeLayout {

    private int cornerRadiusPx;

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Rounds the corners by the radius in dp; 0 leaves them square. */
    public void setCorner(int cornerDp) {
        // The field keeps the pixel radius so the provider reads the latest value each time it
        // builds the outline.
        cornerRadiusPx = DensityUtil.dip2px(getContext(), cornerDp);
        if (cornerRadiusPx > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The rectangle covers the view's width and height at the moment the outline
                    // is built.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadiusPx);
                }
            });
            setClipToOutline(true);
        } else {
            // BACKGROUND is the provider views use by default, taking the outline from the
            // background drawable.
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
        // The outline is rebuilt at once, so the new radius or square corners show without waiting
        // for a resize.
        invalidateOutline();
    }
}
