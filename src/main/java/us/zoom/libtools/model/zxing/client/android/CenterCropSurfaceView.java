/*
 * Enlarges a SurfaceView so that a preview of a given aspect ratio fills the view's area, with the
 * excess split evenly on both sides. setPreViewSize computes a scaled size and offsets from the
 * current measured size, then requests layout. onMeasure reports the scaled size, and layout
 * widens the bounds by the offsets so the enlarged surface stays centred.
 */
package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;

public class CenterCropSurfaceView extends SurfaceView {
    private static final String TAG = "CenterCropSurfaceView";
    private double scaledWidth = 0;
    private double scaledHeight = 0;
    private double offsetX = 0;
    private double offsetY = 0;

    public CenterCropSurfaceView(Context context) {
        super(context);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // Offsets are truncated to int, e.g. an offsetX of 67.5 moves the left edge 67 px left and
        // the right edge 67 px right.
        super.layout(l - (int) offsetX,
                t - (int) offsetY,
                r + (int) offsetX,
                b + (int) offsetY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both values stay zero until the first valid setPreViewSize, so the default measurement
        // applies before that.
        if (scaledWidth > 0 && scaledHeight > 0) {
            setMeasuredDimension((int) scaledWidth, (int) scaledHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setPreViewSize(@Nullable Point point) {
        if (point != null && point.x > 0 && point.y > 0) {
            double scale;
            // scale is the long side over the short side, so it is at least 1 whatever the preview
            // orientation.
            if (point.x < point.y) {
                scale = (double) point.y / point.x;
            } else {
                scale = (double) point.x / point.y;
            }
            try {
                int width = getMeasuredWidth();
                int height = getMeasuredHeight();
                // After an earlier call, the measured size is the enlarged one. Subtracting both
                // offsets recovers the original size, so repeated calls don't compound the
                // enlargement.
                if (scaledWidth > 0 && scaledHeight > 0
                        && width == (int) scaledWidth && height == (int) scaledHeight) {
                    width = (int) Math.round(width - 2 * offsetX);
                    height = (int) Math.round(height - 2 * offsetY);
                }
                offsetX = 0;
                offsetY = 0;
                scaledWidth = width;
                scaledHeight = height;
                // Example: a portrait 1080x2160 view with a 1280x720 preview gives a scale of
                // about 1.778, below 2, so scaledWidth becomes 1215 and offsetX 67.5.
                if (UiUtils.isPortrait(getContext())) {
                    if (scale > height / (double) width) {
                        scaledHeight = width * scale;
                        offsetY = (scaledHeight - height) / 2;
                    } else {
                        scaledWidth = height / scale;
                        offsetX = (scaledWidth - width) / 2;
                    }
                } else {
                    // Example: a landscape 1920x1080 view with a 1440x1080 preview gives a scale
                    // of 1.333, below 1.778, so scaledHeight becomes 1440 and offsetY 180.
                    if (scale > width / (double) height) {
                        scaledWidth = height * scale;
                        offsetX = (scaledWidth - width) / 2;
                    } else {
                        scaledHeight = width / scale;
                        offsetY = (scaledHeight - height) / 2;
                    }
                }
                requestLayout();
            } catch (Exception e) {
                LogHelper.logException(TAG, "setPreViewSize failed", e);

            }
        }

    }
}
